// Stand-in for MVPArms' BaseActivity: injects the activity's component, sets the layout from
// initView, runs initData, registers with the event bus and destroys the presenter.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        AppComponent appComponent = com.jess.arms.c.a.e(this);
        setupActivityComponent(appComponent);
        int layoutId = initView(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initData(savedInstanceState);
    }

    /**
     * Subclasses override this one or the overload below that takes the component under its
     * obfuscated name; by default this one hands over to that overload.
     */
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        setupActivityComponent((com.jess.arms.a.a.a) appComponent);
    }

    public void setupActivityComponent(@NonNull com.jess.arms.a.a.a appComponent) {
    }

    /** Returns the layout to set, or 0 to set none. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        super.onDestroy();
    }
}
