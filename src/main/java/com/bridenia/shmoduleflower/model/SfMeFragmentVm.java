/*
 * A view model with no state or behavior of its own; it only passes the Application to
 * BaseViewModel.
 */
package com.bridenia.shmoduleflower.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;

public class SfMeFragmentVm extends BaseViewModel {

    public SfMeFragmentVm(@NonNull Application application) {
        super(application);
    }
}
