/*
 * Binds Document rows for the scan OCR list and tracks which rows the user has selected. convert
 * fills each row's preview, name, date and size line, and it sets the radio button from
 * selectedIds. Tapping the button toggles the document id in that set and reports the new state to
 * the registered listener. clearSelection empties the set and rebinds every row.
 */
package com.dranemex.module.scanocr.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.database.Document;
import com.dranemex.module.scanocr.util.ImageLoader;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

public class ScanOcrMainAdapter extends BaseQuickAdapter<Document, BaseViewHolder> {

    private OnCheckedChangeListener listener; // 监听器用于通知选中状态变化
    private HashSet<Integer> selectedIds = new HashSet<>(); // 当前选中的项

    public ScanOcrMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    // 将file字节长度转格式文件大小
    private String formatFileSize(long bytes) {
        // Sizes under 1024, including zero and negative values, stay in bytes: 512 gives "512 B".
        if (bytes < 1024) return bytes + " B";
        String[] units = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};
        // The unit index is the integer part of log base 1024. For 5000000 bytes, 6.699 / 3.010 =
        // 2.22 gives index 2, and 5000000 / 1048576 = 4.77 formats to "4.8 MB".
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024));
        DecimalFormat format = new DecimalFormat("#,##0.#");
        return format.format(bytes / Math.pow(1024, unitIndex)) + " " + units[unitIndex];
    }

    // 将日期转换为格式化日期字符串
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(date);
    }


    // 处理选项按钮点击事件，通知监听器选中状态变化
    private void onOptionsClick(Document file, RadioButton rb_option_button, View view) {
        // The button has already checked itself when the click arrives, so the row's state before
        // the tap comes from selectedIds, which keeps the new one for later binds.
        boolean isSelected = !selectedIds.contains(file.documentId);
        if (isSelected) {
            selectedIds.add(file.documentId);
        } else {
            selectedIds.remove(file.documentId);
        }
        // Setting the state explicitly is what unchecks the button on a second tap, because a
        // RadioButton never unchecks itself when clicked.
        rb_option_button.setChecked(isSelected);
        if (listener != null) {
            // The listener, if one is set, receives the id and the new state after the set has
            // been updated.
            listener.onCheckedChanged(file.documentId, isSelected);
        }
    }

    public void clearSelection() {
        selectedIds.clear(); // 清空选中的 ID 集合
        notifyDataSetChanged(); // 刷新适配器，取消所有选中状态
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Document item) {
        // 设置文件预览图标, 比如 PDF 或图片图标
        ImageView ivPreview = holder.getView(R.id.document_preview_image);
        TextView draftLogoTv = holder.getView(R.id.draft_logo_tv);
        // A type other than "image" or "pdf" changes neither the label nor the preview in this
        // bind.
        if ("image".equals(item.documentType)) {
            draftLogoTv.setVisibility(View.VISIBLE);
            ImageLoader.Companion.loadImage(getContext(), item.hdCroppedImagePath, ivPreview, 8);
        } else if ("pdf".equals(item.documentType)) {
            draftLogoTv.setVisibility(View.GONE);
            ImageLoader.Companion.loadResourceImage(getContext(), R.drawable.pdf_item_icon, ivPreview, 8);
        }
        // 设置文件名称
        holder.setText(R.id.document_name, item.name);

        // 设置时间和文件大小信息
        String timeAndSize = formatDate(new Date(item.lastModified)) + " | " + formatFileSize(item.size);
        holder.setText(R.id.document_info, timeAndSize);

        // 根据选中状态设置复选框
        RadioButton rb_option_button = holder.getView(R.id.options_button);
        // This is reset from selectedIds on every bind, so a recycled row shows its own document's
        // state and not the previous one's.
        rb_option_button.setChecked(selectedIds.contains(item.documentId)); // 设置选中状态

        // The click handler is replaced on each bind so that it refers to this row's item.
        rb_option_button.setOnClickListener(v -> {
            onOptionsClick(item, rb_option_button, v);
        });
    }

    public void setOnItemCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int itemId, boolean isSelected);
    }
}
