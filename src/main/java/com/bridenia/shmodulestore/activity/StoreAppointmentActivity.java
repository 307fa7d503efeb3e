/*
 * Appointment list screen: it binds StoreAppointmentActivityVm to store_activity_appointment, asks
 * the view model for its data, and tints the status bar by API level. While alive it listens on
 * the default EventBus for AppointmentDialogEvent and shows a confirm dialog. On a positive answer
 * it posts AppointmentCancelEvent carrying the same id.
 */
package com.bridenia.shmodulestore.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.model.StoreAppointmentActivityVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppointmentCancelEvent;
import unnamed.AppointmentDialogEvent;
import unnamed.DialogUtils;
import unnamed.StoreActivityAppointmentBinding;

public class StoreAppointmentActivity extends BaseActivity<StoreAppointmentActivityVm, StoreActivityAppointmentBinding> {

    private StoreAppointmentActivityVm viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_appointment;
    }

    @Override
    protected int getVariableId() {
        return BR.storeAppointmentActivityVm;
    }

    @Override
    public StoreAppointmentActivityVm initViewModel() {
        viewModel = new StoreAppointmentActivityVm(getApplication());
        return viewModel;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber below only receives
        // events between these two calls.
        EventBus.getDefault().register(this);
        viewModel.getData();

        // API 21 and 22 get the store green colour; API 23 and up get a white bar with the
        // light-status-bar flag so its icons draw dark. Below API 21 the bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.store_color_20c468));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
            getWindow().setStatusBarColor(Color.WHITE);

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onShowDialogEvent(AppointmentDialogEvent appointmentDialogEvent) {

        // Copied into a final local so the anonymous callback can post it once the dialog is
        // answered; closing the dialog without the positive button posts nothing.
        final int id = appointmentDialogEvent.getId();
        DialogUtils.showBasicDialog(this,"确定要取消此预约吗?").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                EventBus.getDefault().post(new AppointmentCancelEvent(id));
            }
        }).show();
    }
}
