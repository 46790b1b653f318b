package com.dranemex.module.picrepair.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.dranemex.module.picrepair.R
import com.dranemex.module.picrepair.api.PicRepairApi
import com.dranemex.module.picrepair.bean.NewRepairTaskRequest
import java.io.File
import java.io.IOException

/**
 * The paid repair (prepayment required, or a repair credit left): first submits the repair task,
 * which consumes a credit on the server, then repairs as UploadStatusActivity does; a refusal (no
 * credit) is shown and nothing is repaired.
 */
@Route(path = "/pricepair/SubmitStatusActivity")
class SubmitStatusActivity : UploadStatusActivity() {
    override suspend fun beforeRepair(api: PicRepairApi, path: String) {
        val from = intent.getStringExtra("accelerate_repair_func_from") ?: ""
        val answer = api.consumeRepairTask(NewRepairTaskRequest(from, File(path).name))
        val task = answer.body()?.data ?: throw IOException(answer.body()?.msg ?: ("HTTP " + answer.code()))
        status.text = getString(R.string.repair_task, task.id)
    }
}
