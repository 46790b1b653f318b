/*
 * Lists MediaStore items of each kind in the options, shows them in a grid whose cells are the
 * screen width divided by the column count, and keeps taps in a selection capped at maxCount. The
 * options arrive as the Serializable PickerBuilder in the fragment arguments, which
 * MultiImagePickerActivity copies from its intent. On complete, import mode first writes an
 * AES-encrypted copy of each selected file under savePath, then the selection goes back as the
 * activity result and the screen finishes.
 */
package com.dranemex.imagepicker.activity.multi;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranemex.imagepicker.R;
import com.dranemex.imagepicker.bean.ImageItem;
import com.dranemex.imagepicker.bean.MimeType;
import com.dranemex.imagepicker.builder.PickerBuilder;
import com.dranemex.imagepicker.config.ImagePickerConfig;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.FileEncryptionUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.FileUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * A grid of the device's MediaStore items of the chosen kinds, newest first. Taps select up to
 * maxCount items; "complete" returns them (in import mode after storing encrypted copies).
 */
public class MultiImagePickerFragment extends Fragment {
    private PickerBuilder options;
    /**
     * Every listed item in query order; adapter positions index straight into it.
     */
    private final ArrayList<ImageItem> items = new ArrayList<>();
    /**
     * Selected items in tap order, and a position here plus one is the number shown on the cell.
     * ImageItem keeps Object's identity equality, so lookups work because cells hold the same
     * instances as items.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private RecyclerView grid;
    private TextView complete;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        options = (PickerBuilder) requireArguments().getSerializable(MultiImagePickerActivity.OPTIONS);
        View view = inflater.inflate(R.layout.picker_fragment_multi, container, false);
        // Each kind appends its own query, so with images and videos both asked for, all of one
        // kind come before the other, each kind newest first, in the set's iteration order.
        for (MimeType type : options.mimeTypes) {
            query(type);
        }
        grid = view.findViewById(R.id.picker_grid);
        grid.setLayoutManager(new GridLayoutManager(getContext(), options.columnCount));
        // The cell side is the screen width over the column count, e.g. 1080 / 4 = 270 pixels, and
        // the same number goes to the presenter as the thumbnail size.
        grid.setAdapter(new GridAdapter(getResources().getDisplayMetrics().widthPixels / options.columnCount));
        complete = view.findViewById(R.id.picker_complete);
        complete.setOnClickListener(v -> complete());
        // Sets the button to a count of zero and disabled before the first tap.
        showCount();
        return view;
    }

    private void query(MimeType type) {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        // Only files of at most maxSize bytes are returned, and the default Long.MAX_VALUE lets
        // all through. A null cursor adds nothing, and try-with-resources skips closing a null
        // resource.
        try (Cursor cursor = requireContext().getContentResolver().query(type.collection, columns,
                MediaStore.MediaColumns.SIZE + " <= ?", new String[]{String.valueOf(options.maxSize)},
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new ImageItem(cursor.getString(0), cursor.getString(1)));
            }
        }
    }

    private void toggle(ImageItem item) {
        // A tap on a selected item removes it even when the selection is full, because only adding
        // checks the cap. With maxCount 9 and 9 chosen, a tenth tap shows the toast and changes
        // nothing.
        if (!selected.remove(item)) {
            if (selected.size() >= options.maxCount) {
                Toast.makeText(getContext(), getString(R.string.picker_over_max_count, options.maxCount), Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(item);
        }
        // The whole grid rebinds because removing one item renumbers every later selection.
        grid.getAdapter().notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        complete.setText(getString(R.string.picker_complete, selected.size()));
        // The button is off with nothing selected, so complete never returns an empty list.
        complete.setEnabled(!selected.isEmpty());
    }

    private void complete() {
        if (options.importMode) {
            // Each encrypted copy takes the name FileUtil.getPicNameFromPath gives its source,
            // inside the folder FileUtil.mKdirFile returns for savePath.
            File dir = FileUtil.mKdirFile(options.savePath);
            for (ImageItem item : selected) {
                FileEncryptionUtil.aesEncrypt(item.path, new File(dir, FileUtil.getPicNameFromPath(item.path)).getPath(), ImagePickerConfig.AES_KEY);
            }
        }
        // The selection travels as a Serializable extra, and PickerBuilder.pick reads it back
        // under RESULT.
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(MultiImagePickerActivity.RESULT, selected));
        requireActivity().finish();
    }

    /** Nothing inside the grid takes the back key (no preview or folder list), so the screen closes. */
    public boolean handleBackPressed() {
        return false;
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int size;

        GridAdapter(int size) {
            this.size = size;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_image_grid_item, parent, false);
            cell.getLayoutParams().height = size;
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageItem item = items.get(position);
            options.presenter.displayImage(holder.itemView.findViewById(R.id.picker_item_thumb), item, size);
            // indexOf gives -1 when the item is unselected, which hides the number and clears the
            // cell's selected state. Otherwise the cell shows 1 for the first pick, 2 for the
            // second, and so on.
            int index = selected.indexOf(item);
            TextView check = holder.itemView.findViewById(R.id.picker_item_check);
            check.setText(String.valueOf(index + 1));
            check.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setSelected(index >= 0);
            // The listener is set again on each bind, so a recycled cell toggles the item it shows
            // now.
            holder.itemView.setOnClickListener(v -> toggle(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
