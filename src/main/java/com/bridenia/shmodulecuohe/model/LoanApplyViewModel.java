/*
 * A page view model that adds nothing to the base: only the application, activity link and toast
 * helper.
 */
package com.bridenia.shmodulecuohe.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;

public class LoanApplyViewModel extends BaseViewModel {
    public LoanApplyViewModel(@NonNull Application application) {
        super(application);
    }
}
