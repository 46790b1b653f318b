/*
 * Shows launcher entries as rows of icon and label and marks as selected the row whose activity
 * name equals the enabled name. setEntries replaces the whole list and redraws every row, and a
 * tap on a row passes that entry's activity name to the listener.
 */
package com.garmedex.frame.app.mvp.ui.adapter;

import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmedex.frame.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher entries of the change-icon screen: icon and label, the enabled one selected.
 */
public class ChangeIconAdapter extends RecyclerView.Adapter<ChangeIconAdapter.Holder> {
    private final List<ResolveInfo> entries = new ArrayList<>();
    private final OnIconClickListener listener;
    private String enabled;

    public ChangeIconAdapter(OnIconClickListener listener) {
        this.listener = listener;
    }

    public void setEntries(List<ResolveInfo> entries, String enabled) {
        this.entries.clear();
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list do not reach it.
        this.entries.addAll(entries);
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_changeicon_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ResolveInfo entry = entries.get(position);
        holder.icon.setImageDrawable(entry.loadIcon(holder.itemView.getContext().getPackageManager()));
        holder.name.setText(entry.loadLabel(holder.itemView.getContext().getPackageManager()));
        // A null enabled name selects no row, since String.equals never matches null.
        holder.itemView.setSelected(entry.activityInfo.name.equals(enabled));
        // The name is taken from the entry bound now, so a recycled row reports the entry it
        // currently shows.
        holder.itemView.setOnClickListener(v -> listener.onIconClick(entry.activityInfo.name));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public interface OnIconClickListener {
        void onIconClick(String launcherEntry);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            icon = itemView.findViewById(R.id.frame_changeicon_item_icon);
            name = itemView.findViewById(R.id.frame_changeicon_item_name);
        }
    }
}
