/*
 * Binds each Document to a list row with a thumbnail chosen by document type, the name, a "date |
 * size" info line and a selection button. The adapter never changes the selection itself. Taps are
 * reported through OnSelectChangeListener or OnDocumentClickListener. The shown state changes only
 * when the owner passes a new ID set to setSelectedIds or calls setSelectMode, and both of these
 * rebind every row. In select mode a row tap asks to toggle selection and a selected row is
 * highlighted; otherwise a row tap reports the document as clicked.
 */
package com.dranemex.module.scanocr.mvvm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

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

/**
 * 文档列表适配器
 * 展示缩略图、文件名、日期、大小和多选框
 */
public class MyDocumentAdapter extends BaseQuickAdapter<Document, BaseViewHolder> {
    /**
     * IDs of documents drawn as selected. The reference passed to setSelectedIds is kept as is,
     * not copied, so later changes the caller makes to that set show up on the next bind.
     */
    private HashSet<Integer> selectedIds = new HashSet<>();
    private OnDocumentClickListener clickListener;
    private OnSelectChangeListener selectListener;
    /**
     * Read at bind time to decide which handler the row root gets and whether the highlight colour
     * can apply.
     */
    private boolean selectMode = false;

    public MyDocumentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Document doc) {
        ImageView imageView = holder.getView(R.id.document_preview_image);
        ConstraintLayout root = holder.getView(R.id.root_view);

        // 根据文档类型加载缩略图
        if ("image".equals(doc.documentType)) {
            // Only the types "image" and "pdf" get a load call; for any other type the image view
            // is left as it was.
            ImageLoader.Companion.loadImage(getContext(), doc.hdCroppedImagePath, imageView, 8);
        } else if ("pdf".equals(doc.documentType)) {
            ImageLoader.Companion.loadResourceImage(getContext(), R.drawable.pdf_item_icon, imageView, 8);
        }

        // 设置文档名称
        holder.setText(R.id.document_name, doc.name);

        // 设置文档日期和大小信息
        String dateInfo = formatDate(new Date(doc.lastModified));
        String sizeInfo = formatSize(doc.size);
        // Example: a 1,536-byte file gives the formatted date, then " | 1.5 KB".
        String fullInfo = dateInfo + " | " + sizeInfo;
        holder.setText(R.id.document_info, fullInfo);

        // 设置多选框状态
        RadioButton checkBox = holder.getView(R.id.options_button);
        // The box shows the state held in selectedIds at bind time, and onCheckBoxClick reads that
        // state back.
        checkBox.setChecked(selectedIds.contains(doc.documentId));

        // 设置点击事件和背景色（选择模式下整行可点击，选中文件背景高亮）
        if (selectMode) {
            // 选择模式：设置选中背景色
            root.setBackgroundColor(ContextCompat.getColor(getContext(),
                    selectedIds.contains(doc.documentId)
                            ? R.color.my_documeny_select_color_EBF2FF
                            : R.color.public_transparent));
            root.setOnClickListener(v -> onCheckBoxClick(doc, checkBox, v));
        } else {
            // 非选择模式：恢复默认背景
            root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.public_transparent));
            root.setOnClickListener(v -> onItemClick(doc, v));
        }

        // 点击选择按钮也支持选择文件
        checkBox.setOnClickListener(v -> onOptionsClick(doc, checkBox, v));
    }

    private void onItemClick(Document doc, View v) {
        if (clickListener != null) {
            clickListener.onDocumentClick(doc);
        }
    }

    /**
     * Row tap in select mode: the box still shows the bound state, so its negation is the
     * requested new state. The adapter's own set is left unchanged.
     */
    private void onCheckBoxClick(Document doc, RadioButton checkBox, View v) {
        if (selectListener != null) {
            selectListener.onSelectChanged(doc.documentId, doc.name, !checkBox.isChecked());
        }
    }

    private void onOptionsClick(Document doc, RadioButton checkBox, View v) {
        if (selectListener != null) {
            // The box has already checked itself when the click arrives; selectedIds holds the
            // state before the tap.
            selectListener.onSelectChanged(doc.documentId, doc.name, !selectedIds.contains(doc.documentId));
        }
    }

    /**
     * 格式化日期为 yyyy-MM-dd HH:mm
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 格式化文件大小为可读形式
     */
    private String formatSize(long size) {
        // Sizes below 1024, including 0 and negative values, are shown as whole bytes, so 512
        // gives "512 B".
        if (size < 1024) return size + " B";
        String[] units = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};
        // i is the whole power of 1024 below size. For 1,536 bytes, log base 1024 is about 1.06,
        // so i = 1 and the printed value is 1536 / 1024 = 1.5 with unit "KB". The pattern keeps at
        // most one decimal and groups thousands.
        int i = (int) (Math.log10(size) / Math.log10(1024));
        DecimalFormat df = new DecimalFormat("#,##0.#");
        return df.format(size / Math.pow(1024, i)) + " " + units[i];
    }

    public void setOnDocumentClickListener(OnDocumentClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.selectListener = listener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged(); // 切换模式时刷新列表以更新所有项的选中状态
    }

    /**
     * Rebinding every row redraws the check state and highlight from the new set.
     */
    public void setSelectedIds(HashSet<Integer> ids) {
        this.selectedIds = ids;
        notifyDataSetChanged();
    }

    /**
     * 文档点击回调接口
     */
    public interface OnDocumentClickListener {
        void onDocumentClick(Document doc);
    }

    /**
     * 选择状态变化回调接口
     */
    public interface OnSelectChangeListener {
        /**
         * selected is the state the tap asks for, computed before the adapter's set changes.
         */
        void onSelectChanged(int documentId, String name, boolean selected);
    }
}
