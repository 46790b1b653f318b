package com.dranemex.basemvvmlibrary;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;

/**
 * A data-bound screen: sets the layout and binds it with its hand-kept binding, builds the view model named by the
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
        View root = getLayoutInflater().inflate(initContentView(savedInstanceState), null);
        setContentView(root);
        binding = mBinding = createBinding(getClass(), root);
        viewModel = mViewModel = createViewModel(this, getApplication(), getClass());
        binding.setVariable(initVariableId(), mViewModel);
        binding.setLifecycleOwner(this);
        initView();
        initData();
        initPage();
    }

    /** The hand-kept binding class (the first type argument) + "Impl", bound to the inflated root. */
    @SuppressWarnings("unchecked")
    static <V extends ViewDataBinding> V createBinding(Class<?> screen, View root) {
        Class<?> type = (Class<?>) ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (V) Class.forName(type.getName() + "Impl").getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("binding of " + screen.getName(), e);
        }
    }

    /** The view model class given as the second type argument of the screen's base class. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Application app, Class<?> screen) {
        Class<VM> type = (Class<VM>) ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[1];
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
