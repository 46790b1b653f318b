/*
 * Binds PdfDocument items into list rows that show a fixed PDF icon, the name and a "date | size"
 * line. Each row's radio button is checked from a set of selected paths. A tap does not change
 * that set here. It only tells the listener the state the item should take, and the rows change
 * again only after setSelectedIds supplies a new set.
 */
package com.dranemex.module.scanocr.mvvm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranemex.module.scanocr.R
import com.dranemex.module.scanocr.bean.PdfDocument
import com.dranemex.module.scanocr.util.ImageLoader

class PdfFilesAdapter(layoutResId: Int) : BaseQuickAdapter<PdfDocument, BaseViewHolder>(layoutResId) {

    private var listener: OnItemCheckedListener? = null

    // 存储已选中的项的路径集合
    private var selectedIds: HashSet<String> = HashSet()

    /**
     * 监听回调
     */
    interface OnItemCheckedListener {
        fun onItemChecked(document: PdfDocument, isChecked: Boolean)
    }

    override fun convert(holder: BaseViewHolder, item: PdfDocument) {
        val radioButton = holder.getView<RadioButton>(R.id.options_button)
        var imageView = holder.getView<ImageView>(R.id.document_preview_image)


        ImageLoader.loadResourceImage(context,R.drawable.pdf_item_icon,imageView,8)

        holder.setText(R.id.document_name, item.name)
        holder.setText(R.id.document_info, item.formattedDate + " | " + item.formattedSize)

        // Setting this on every bind overrides whatever state a recycled row's button had from an
        // earlier item.
        radioButton.isChecked = selectedIds.contains(item.path)


        radioButton.setOnClickListener {
            onCheckChanged(item = item, radioButton, it)
        }
    }

    fun setListener(listener: OnItemCheckedListener?) {
        this.listener = listener
    }

    // 设置已选中的项的路径集合
    fun setSelectedIds(selectedIds: HashSet<String>) {
        // The caller's set is kept by reference, so later changes to it appear on the next bind.
        this.selectedIds = selectedIds
        // Every row is redrawn, because any item's membership may have changed.
        notifyDataSetChanged()
    }


    /**
     * The value reported is the opposite of the current membership: a path that is absent reports
     * true, and a path that is present reports false.
     */
    private fun PdfFilesAdapter.onCheckChanged(item: PdfDocument, radioButton: RadioButton, view: View) {
        // The button has already checked itself when the click arrives; selectedIds holds the
        // state before the tap.
        listener?.onItemChecked(item, !selectedIds.contains(item.path))
    }
}
