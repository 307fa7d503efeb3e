/*
 * Awaiting-payment screen that binds StoreWaitToPayActivityVm to store_activity_wait_to_pay and
 * sets the status bar colour; its onCreate makes no data request.
 */
package com.bridenia.shmodulestore.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.model.StoreWaitToPayActivityVm;

import unnamed.StoreActivityWaitToPayBinding;

public class StoreWaitToPayActivity extends BaseActivity<StoreWaitToPayActivityVm, StoreActivityWaitToPayBinding> {

    private StoreWaitToPayActivityVm viewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_wait_to_pay;
    }

    @Override
    protected int getVariableId() {
        return BR.wtpActivityVm;
    }

    @Override
    public StoreWaitToPayActivityVm initViewModel() {
        viewModel = new StoreWaitToPayActivityVm(getApplication());
        return viewModel;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // API 21 and 22 use the store green colour; API 23 and up switch to white with
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons stay visible on it. Older devices keep the
        // theme's bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.store_color_20c468));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
            getWindow().setStatusBarColor(Color.WHITE);

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
