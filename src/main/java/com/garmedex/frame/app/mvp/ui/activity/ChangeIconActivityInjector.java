/*
 * Static helpers that write a FrameChangeIconActivity's mAdapter and mLayoutManager fields from
 * caller-supplied values, one method per field, with InjectedFieldSignature recording which field
 * each method fills for Dagger member injection.
 */
package com.garmedex.frame.app.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garmedex.frame.app.mvp.ui.adapter.ChangeIconAdapter;

import dagger.internal.InjectedFieldSignature;

public final class ChangeIconActivityInjector {
  @InjectedFieldSignature("com.garmedex.frame.app.mvp.ui.activity.FrameChangeIconActivity.mAdapter")
  public static void injectAdapter(FrameChangeIconActivity instance, ChangeIconAdapter adapter) {
    instance.mAdapter = adapter;
  }

  @InjectedFieldSignature("com.garmedex.frame.app.mvp.ui.activity.FrameChangeIconActivity.mLayoutManager")
  public static void injectLayoutManager(FrameChangeIconActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.mLayoutManager = layoutManager;
  }
}
