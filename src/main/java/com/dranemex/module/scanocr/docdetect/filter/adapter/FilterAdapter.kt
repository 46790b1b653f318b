/*
 * Binds filter rows. Each row shows the filter's title and a preview bitmap looked up in
 * bitmapCache by filter type, or a placeholder drawable when nothing is cached. A selection
 * highlight appears only on the row whose adapter position equals selectedPosition.
 */
package com.dranemex.module.scanocr.docdetect.filter.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranemex.module.scanocr.R
import com.dranemex.module.scanocr.bean.Filter
import com.dranemex.module.scanocr.bean.FilterType
import com.dranemex.module.scanocr.util.ImageLoader

class FilterAdapter : BaseQuickAdapter<Filter, BaseViewHolder>(R.layout.item_row_filter) {

    /**
     * Keyed by filter type and filled by the owner; a type with no entry shows the placeholder
     * drawable instead.
     */
    var bitmapCache: MutableMap<FilterType, Bitmap> = HashMap()
    /**
     * Starts at 1, so the second row is highlighted before any other selection is made.
     */
    private var selectedPosition = 1

    override fun convert(holder: BaseViewHolder, item: Filter) {
        // 直接设置文本
        holder.setText(R.id.mtvHomeFeatureTitle, item.title)

        // 图片加载
        bitmapCache[item.type]?.let {
            ImageLoader.load(context, it, holder.getView<ImageView>(R.id.ivFeature), 4)
        } ?: run {
            holder.setImageResource(R.id.ivFeature, R.drawable.public_default_black_placeholder)
        }

        // 选中状态处理 - 使用 holder.adapterPosition
        holder.getView<ImageView>(R.id.selected_bg).visibility =
            if (holder.adapterPosition == selectedPosition) View.VISIBLE else View.INVISIBLE
    }

}
