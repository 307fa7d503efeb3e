/*
 * Adds no state or behaviour of its own beyond what BaseViewModel provides.
 */
package com.bridenia.shmodulestore.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;

public class StoreWaitToReceiveActivityVm extends BaseViewModel {
    public StoreWaitToReceiveActivityVm(@NonNull Application application) {
        super(application);
    }
}
