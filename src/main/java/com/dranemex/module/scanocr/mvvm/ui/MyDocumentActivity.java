/*
 * Hosts the document list. It reads the document ID to preselect from the intent and adds a
 * MyDocumentFragment to the container layout, passing that ID and TRUE. onResume themes the screen
 * with a white status bar, dark icons and content fitted to the system windows.
 */
package com.dranemex.module.scanocr.mvvm.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dranemex.module.scanocr.R;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;

/**
 * 我的文档
 */
@Route(path = "/scanocr/MyDocumentActivity")
public class MyDocumentActivity extends BaseActivity {
    /**
     * -1 when the intent lacks "select_document_id", and 0 when it has no extras at all.
     */
    private int selectedDocumentId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout supplies the fragmentContainer that the fragment transaction below
        // targets.
        return R.layout.activity_container;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 获取传递的参数
        Bundle args = getIntent().getExtras();
        if (args != null) {
            selectedDocumentId = args.getInt("select_document_id", -1);
        }
        // 创建Fragment并传递参数
        // After recreation the fragment manager restores the fragment, so it is added only on a
        // first start; it always gets TRUE as its second argument.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentContainer, MyDocumentFragment.newInstance(selectedDocumentId, Boolean.TRUE));
            transaction.commit();
        }
    }


    @Override
    public void onResume() {
        // Reapplied on every resume so the status bar styling and window fitting hold after
        // returning to this screen.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.public_white)  // 设置状态栏颜色
                .statusBarDarkFont(true, 0.2f)
                .init();
        super.onResume();
    }
}
