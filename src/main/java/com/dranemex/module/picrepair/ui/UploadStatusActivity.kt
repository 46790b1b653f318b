/*
 * Runs one repair on the main-thread scope. A child coroutine polls the server's progress into the
 * bar every half second, while repair sends the file, decodes the answer, caches it as a JPEG,
 * shows it and hands it to ImageSaver. Any exception from the repair, including a refused task in
 * the subclass, ends in the failure text, and the poll is cancelled either way.
 */
package com.dranemex.module.picrepair.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dranemex.module.picrepair.R
import com.dranemex.module.picrepair.api.PicRepairApi
import com.dranemex.module.picrepair.bean.ExtraSingleImageRequest
import com.dranemex.module.picrepair.util.ImageSaver
import com.jess.arms.utils.ArmsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Repairs the picture `ImageItem_path` through PicRepairApi (twice as large), shows the result with
 * the server's progress meanwhile, and saves it to the gallery with ImageSaver.
 */
@Route(path = "/pricepair/UploadStatusActivity")
open class UploadStatusActivity : AppCompatActivity() {
    private val scope = MainScope()
    /**
     * Protected so SubmitStatusActivity can show the task id before the repair.
     */
    protected lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.submit_status_activity)
        status = findViewById<TextView>(R.id.repair_status_tv)!!
        // Without a path there is nothing to repair, so the screen closes before any request.
        val path = intent.getStringExtra("ImageItem_path") ?: return finish()
        val api = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(PicRepairApi::class.java)
        val bar = findViewById<ProgressBar>(R.id.repair_pb)!!
        scope.launch {
            // The loop runs as a child of the outer coroutine and ends only through the cancel
            // below. The server's 0..1 becomes a percentage, e.g. 0.37 sets the bar to 37.
            val progress = launch {
                while (true) {
                    // A failed poll only leaves the bar as it is; the repair reports its own failure.
                    runCatching { api.getProgress(false).body() }.getOrNull()?.let { bar.progress = (it.progress * 100).toInt() }
                    delay(500)
                }
            }
            try {
                repair(api, path)
                // The last poll may not have seen the end of the job, so the bar is filled on
                // success.
                bar.progress = 100
            } catch (e: Exception) {
                status.text = getString(R.string.repair_failed, e.message)
            }
            progress.cancel()
        }
    }

    /** What comes before the repair itself: nothing on this free path. */
    protected open suspend fun beforeRepair(api: PicRepairApi, path: String) {
    }

    private suspend fun repair(api: PicRepairApi, path: String) {
        // Runs first, so a refused paid task throws before any picture is read or sent.
        beforeRepair(api, path)
        val sent = withContext(Dispatchers.IO) { File(path).readBytes() }
        // The factor 2f asks for a picture twice as large, e.g. 1600x1200 back for an 800x600
        // original.
        val answer = api.extraSingleImage(ExtraSingleImageRequest(Base64.encodeToString(sent, Base64.NO_WRAP), 2f))
        // A missing body or image becomes an IOException carrying the HTTP code, which the catch
        // in onCreate shows.
        val image = answer.body()?.image ?: throw IOException("HTTP " + answer.code())
        // One fixed cache file, overwritten by every repair, is the path handed to ImageSaver.
        val file = File(cacheDir, "repaired.jpg")
        val bitmap = withContext(Dispatchers.IO) {
            val bytes = Base64.decode(image, Base64.DEFAULT)
            // An answer that does not decode throws here and ends in the same failure text.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!.also { bitmap ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            }
        }
        // Only the original's dimensions are read, for the before-and-after sizes in the saved
        // message.
        val original = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(sent, 0, sent.size, original)
        findViewById<ImageView>(R.id.repair_result_iv)!!.setImageBitmap(bitmap)
        ImageSaver.saveToGallery(this, file.path, object : ImageSaver.ImageSaveCallback {
            override fun onSaved(uri: Uri) {
                status.text = getString(R.string.repair_saved, bitmap.width, bitmap.height, original.outWidth, original.outHeight)
            }

            override fun onFailure(exception: Exception) {
                status.text = getString(R.string.repair_failed, exception.message)
            }
        })
    }

    override fun onDestroy() {
        // Cancels the poll and any repair still running when the screen goes.
        scope.cancel()
        super.onDestroy()
    }
}
