/*
 * Lets the user choose which launcher entry of the app is active. The screen lists every launcher
 * activity of this package, disabled ones included, and marks the one found enabled. A tap enables
 * the tapped entry, disables all the others and lists them again, so the selection follows the new
 * state. No presenter is used; the adapter reports taps back through onIconClick.
 */
package com.garmedex.frame.app.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garmedex.frame.app.R;
import com.garmedex.frame.app.mvp.ui.adapter.ChangeIconAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.List;

/**
 * Lists the app's launcher entries (the manifest's activity-aliases of WelcomeActivity); choosing
 * one makes it the only enabled launcher entry.
 */
@Route(path = "/frame/FrameChangeIconActivity")
public class FrameChangeIconActivity extends BaseActivity<IPresenter> implements ChangeIconAdapter.OnIconClickListener {
    ChangeIconAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The adapter and the layout manager are created here, before initData attaches them to
        // the list through mAdapter and mLayoutManager.
        ChangeIconActivityInjector.injectAdapter(this, new ChangeIconAdapter(this));
        ChangeIconActivityInjector.injectLayoutManager(this, new LinearLayoutManager(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.frame_activity_change_icon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView list = findViewById(R.id.frame_changeicon_list);
        list.setLayoutManager(mLayoutManager);
        list.setAdapter(mAdapter);
        refresh();
    }

    private void refresh() {
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(getPackageName());
        // MATCH_DISABLED_COMPONENTS keeps disabled entries in the result, so entries that are off
        // still appear and can be chosen.
        List<ResolveInfo> entries = pm.queryIntentActivities(launcher, PackageManager.MATCH_DISABLED_COMPONENTS);
        String enabled = null;
        // When more than one entry is enabled, the last one in query order is the one marked. When
        // none is, enabled stays null and no row is marked.
        for (ResolveInfo entry : entries) {
            if (isEnabled(pm, entry)) {
                enabled = entry.activityInfo.name;
            }
        }
        mAdapter.setEntries(entries, enabled);
    }

    private boolean isEnabled(PackageManager pm, ResolveInfo entry) {
        int state = pm.getComponentEnabledSetting(new ComponentName(getPackageName(), entry.activityInfo.name));
        // The DEFAULT state means the setting was never changed at runtime, so the manifest's
        // enabled attribute decides; for example, an alias declared enabled=false and never
        // touched counts as off.
        return state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT ? entry.activityInfo.enabled
                : state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    @Override
    public void onIconClick(String launcherEntry) {
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(getPackageName());
        for (ResolveInfo entry : pm.queryIntentActivities(launcher, PackageManager.MATCH_DISABLED_COMPONENTS)) {
            int state = entry.activityInfo.name.equals(launcherEntry) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // DONT_KILL_APP keeps this process alive while the component states change, so the
            // screen can refresh at once.
            pm.setComponentEnabledSetting(new ComponentName(getPackageName(), entry.activityInfo.name), state, PackageManager.DONT_KILL_APP);
        }
        refresh();
    }
}
