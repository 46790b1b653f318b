package com.dranemex.basemvvmlibrary;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;

/**
 * A data-bound screen: sets the layout and binds it through DataBindingUtil, builds the view model named by the
 * second type argument and binds it. Subclasses name the layout and variable as
 * initContentView/initVariableId or getLayoutId/getVariableId, and start in initView, initData or
 * initPage; the binding and view model stand under both of their callers' names.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected V mBinding;
    protected VM viewModel;
    protected VM mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = mBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = mViewModel = createViewModel(this, getApplication(), getClass());
        binding.setVariable(initVariableId(), mViewModel);
        binding.setLifecycleOwner(this);
        initView();
        initData();
        initPage();
    }

    /** The view model class given as the second type argument of the screen's base class. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Application app, Class<?> screen) {
        Class<VM> type = (Class<VM>) ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[1];
        // A factory of this Application: AndroidViewModelFactory.getInstance keeps the first one it was given.
        return new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(app)).get(type);
    }

    public int initContentView(Bundle savedInstanceState) {
        return getLayoutId(savedInstanceState);
    }

    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    public int initVariableId() {
        return getVariableId();
    }

    public int getVariableId() {
        return 0;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initPage() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        mViewModel.onStart();
    }
}
