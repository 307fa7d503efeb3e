/*
 * Finished-orders screen that loads its data only for one configured phone number, then tints the
 * status bar by API level the same way as the other order screens.
 */
package com.bridenia.shmodulestore.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.model.StoreHadFinishActivityVm;

import unnamed.StoreConstants;
import unnamed.StoreActivityHadFinishBinding;
import unnamed.UserManager;

public class StoreHadFinishActivity extends BaseActivity<StoreHadFinishActivityVm, StoreActivityHadFinishBinding> {

    private StoreHadFinishActivityVm viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_had_finish;
    }

    @Override
    protected int getVariableId() {
        return BR.hfActivityVm;
    }

    @Override
    public StoreHadFinishActivityVm initViewModel() {
        viewModel = new StoreHadFinishActivityVm(getApplication());
        return viewModel;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The phone is read from the UserManager singleton once, at creation; nothing in this
        // class reads it again.
        String phone = UserManager.getInstance().getUserPhone();
        // Only load the finished orders for the matching phone number
        if (TextUtils.equals(StoreConstants.PHONE, phone)) {
            viewModel.getData();
        }

        // API 21 and 22 get a store green bar; API 23 and up get a white bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.store_color_20c468));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
            getWindow().setStatusBarColor(Color.WHITE);

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
