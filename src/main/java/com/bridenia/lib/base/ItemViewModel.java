package com.bridenia.lib.base;

import android.support.annotation.NonNull;

/**
 * A list row's view model; it keeps the view model of the list it belongs to.
 */
public class ItemViewModel extends BaseViewModel {
    protected BaseViewModel viewModel;

    public ItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel.getApplication());
        this.viewModel = viewModel;
    }
}
