package com.bridenia.shmodulestore.model;

import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.ItemViewModel;
import com.bridenia.shmodulestore.bean.StoreItemBean;

import unnamed.BindingCommand;

/** A row of a shop list: its data and what a click on its store_action view does (may be null). */
public class StoreItemVm extends ItemViewModel {
    public final StoreItemBean bean;
    public final BindingCommand click;

    public StoreItemVm(@NonNull BaseViewModel viewModel, StoreItemBean bean, BindingCommand click) {
        super(viewModel);
        this.bean = bean;
        this.click = click;
    }
}
