package com.garmedex.frame.app.mvp.ui.activity;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garmedex.frame.app.mvp.ui.adapter.ChangeIconAdapter;

/**
 * The change-icon screen is not part of this build: nothing opens it and it has no route. Only
 * the fields that ChangeIconActivityInjector writes are kept.
 */
public class FrameChangeIconActivity extends Activity {
    ChangeIconAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
}
