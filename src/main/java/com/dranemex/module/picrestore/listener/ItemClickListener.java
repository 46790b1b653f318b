/*
 * Turns a plain click into a positional callback: each listener captures one position and one
 * callback when it is constructed, and forwards that position together with the clicked view.
 */
package com.dranemex.module.picrestore.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final int position;
    final OnItemClickCallback callback;

    /**
     * The position is fixed here; if the item moves, a new listener is needed to report its new
     * position, and a null callback throws on the first click.
     */
    public ItemClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View v);
    }
}
