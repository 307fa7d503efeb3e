/*
 * Serves as the base for the shop list screens. It holds an observable row list and a single item
 * binding that maps every row to the same variable and layout.
 */
package com.bridenia.shmodulestore.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** A shop screen that lists rows of one layout. */
public class StoreListVm extends BaseViewModel {
    /**
     * Subclasses append rows here; because the list is observable, bound adapters are told of each
     * change.
     */
    public final ObservableList<StoreItemVm> items = new ObservableArrayList<>();
    public final ItemBinding<StoreItemVm> itemBinding;

    public StoreListVm(@NonNull Application application, int variableId, int layoutId) {
        super(application);
        itemBinding = ItemBinding.of(variableId, layoutId);
    }
}
