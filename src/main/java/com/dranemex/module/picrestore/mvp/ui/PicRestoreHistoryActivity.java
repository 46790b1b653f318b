/*
 * History screen. After Dagger injects the presenter, initData asks it to load the history, and
 * the presenter calls back either showHistory with the pictures or showEmpty. showHistory fills a
 * vertical RecyclerView whose rows show each picture's name and a thumbnail read from its file
 * path. showEmpty only reveals the empty-state view.
 */
package com.dranemex.module.picrestore.mvp.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranemex.module.picrestore.R;
import com.dranemex.module.picrestore.component.DaggerPicRestoreHistoryComponent;
import com.dranemex.module.picrestore.contract.PicRestoreHistoryView;
import com.dranemex.module.picrestore.mvp.presenter.PicRestoreHistoryPresenter;
import com.dranemex.module.picrestore.mvp.ui.bean.ImgInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.util.ArrayList;

/** The restore history: the pictures that the repair saved to the gallery, or an empty state. */
@Route(path = "/picrestore/PicRestoreHistoryActivity")
public class PicRestoreHistoryActivity extends BaseActivity<PicRestoreHistoryPresenter> implements PicRestoreHistoryView {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this activity as the view, then injects
        // this activity. mPresenter is used in initData, so it must be set by this point.
        DaggerPicRestoreHistoryComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.restore_activity_pic_restore_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadHistory();
    }

    @Override
    public void showHistory(ArrayList<ImgInfo> items) {
        RecyclerView list = findViewById(R.id.restore_history_rv);
        // A new layout manager and a new adapter are attached on each call, replacing any list
        // shown before.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BaseQuickAdapter<ImgInfo, BaseViewHolder>(R.layout.restore_item_pic_history, items) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ImgInfo item) {
                holder.setText(R.id.restore_history_name, item.name);
                // item.path must be non-null, since new File(null) throws a NullPointerException.
                holder.<ImageView>getView(R.id.restore_history_thumb).setImageURI(Uri.fromFile(new File(item.path)));
            }
        });
    }

    @Override
    public void showEmpty() {
        // It does not hide the list view; it only makes the empty view visible.
        findViewById(R.id.restore_history_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
