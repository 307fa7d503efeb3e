/*
 * Offers four click commands, each opening one fixed screen: appointments, waiting to pay, waiting
 * to receive and finished orders.
 */
package com.bridenia.shmodulestore.model;

import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.shmodulestore.activity.StoreAppointmentActivity;
import com.bridenia.shmodulestore.activity.StoreHadFinishActivity;
import com.bridenia.shmodulestore.activity.StoreWaitToPayActivity;
import com.bridenia.shmodulestore.activity.StoreWaitToReceiveActivity;

import unnamed.BindingCommand;

/** Tab 我的: appointments and the three order screens. */
public class StoreMeFragmentVm extends BaseViewModel {
    public final BindingCommand appointment = open(StoreAppointmentActivity.class);
    public final BindingCommand waitToPay = open(StoreWaitToPayActivity.class);
    public final BindingCommand waitToReceive = open(StoreWaitToReceiveActivity.class);
    public final BindingCommand hadFinish = open(StoreHadFinishActivity.class);

    public StoreMeFragmentVm(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a command that starts the given screen from the current activity. activity is read
     * only at click time, so these commands can be created in field initializers before the
     * constructor body has run.
     */
    private BindingCommand open(Class<?> screen) {
        return new BindingCommand(() -> activity.startActivity(new Intent(activity, screen)));
    }
}
