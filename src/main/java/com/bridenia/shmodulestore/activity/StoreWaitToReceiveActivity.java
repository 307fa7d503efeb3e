/*
 * Awaiting-receipt screen: it binds StoreWaitToReceiveActivityVm to store_activity_wait_to_receive
 * under the wtrActivityVm variable and styles the status bar, with no data request or EventBus use
 * in this class.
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
import com.bridenia.shmodulestore.model.StoreWaitToReceiveActivityVm;

import unnamed.StoreActivityWaitToReceiveBinding;

public class StoreWaitToReceiveActivity extends BaseActivity<StoreWaitToReceiveActivityVm, StoreActivityWaitToReceiveBinding> {

    private StoreWaitToReceiveActivityVm viewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_wait_to_receive;
    }

    @Override
    protected int getVariableId() {
        // Must name the layout's variable; the mapper's BR table lists it as wtrActivityVm with id
        // 13.
        return BR.wtrActivityVm;
    }

    @Override
    public StoreWaitToReceiveActivityVm initViewModel() {
        viewModel = new StoreWaitToReceiveActivityVm(getApplication());
        return viewModel;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same split as the other order screens: green on API 21 and 22, white with dark icons
        // from API 23, untouched below 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.store_color_20c468));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
