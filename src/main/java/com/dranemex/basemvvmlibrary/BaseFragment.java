/*
 * A data-bound fragment base: onCreateView inflates the subclass's layout through DataBindingUtil
 * and builds the view model, then onViewCreated gives the binding the view's lifecycle and runs
 * the init hooks in order. The view model comes from BaseActivity.createViewModel with this
 * fragment as store owner, so it lives as long as the fragment, and its onStart runs on every
 * fragment start.
 */
package com.dranemex.basemvvmlibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A data-bound page: inflates getLayoutId, binds it through DataBindingUtil,
 * and builds the view model named by the second type argument before onViewCreated, then runs
 * initView, initData and initListener.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        // The type is read from getClass()'s generic superclass, so a subclass must extend
        // BaseFragment directly with concrete type arguments, or the ParameterizedType cast fails.
        viewModel = BaseActivity.createViewModel(this, requireActivity().getApplication(), getClass());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initData();
        initListener();
    }

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The page's title string, or 0. */
    public int getTitleResId() {
        return 0;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }
}
