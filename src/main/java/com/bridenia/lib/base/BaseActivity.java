/*
 * Runs the shared data-binding setup for screens. Subclasses name a layout, a binding variable id
 * and a view-model factory, and onCreate wires them together in that order.
 */
package com.bridenia.lib.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Binds getLayoutId() and hands the view model from initViewModel() to the layout as getVariableId().
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    protected VM viewModel;
    protected B binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = initViewModel();
        // The view model receives the activity before binding, and BaseViewModel.onDestroy drops
        // that link when the page is destroyed.
        viewModel.setActivity(this);
        binding.setVariable(getVariableId(), viewModel);
        // Pushes the bound values into the views now instead of on the next frame.
        binding.executePendingBindings();
    }

    protected abstract int getLayoutId();

    protected abstract int getVariableId();

    public abstract VM initViewModel();

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }
}
