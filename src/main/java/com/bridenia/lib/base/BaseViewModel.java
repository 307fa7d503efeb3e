/*
 * Adds to AndroidViewModel a link to the hosting activity and a short-toast helper. BaseActivity
 * sets the link after construction and onDestroy clears it, so the link is null before setActivity
 * and after onDestroy.
 */
package com.bridenia.lib.base;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import unnamed.ToastUtil;

public class BaseViewModel extends AndroidViewModel {
    protected Activity activity;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void showToast(String text) {
        ToastUtil.showShort(text);
    }

    public void onDestroy() {
        activity = null;
    }
}
