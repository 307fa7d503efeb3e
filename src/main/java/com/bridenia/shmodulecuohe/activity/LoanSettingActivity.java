/*
 * Binds the settings layout to LoanSettingViewModel and reacts to the view model's logout signal.
 * The view model only raises the event; the activity does the clean-up and closes the page.
 */
package com.bridenia.shmodulecuohe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.model.LoanSettingViewModel;

import org.greenrobot.eventbus.EventBus;

import unnamed.CacheManager;
import unnamed.LoanActivitySettingBinding;
import unnamed.LoginOutEvent;
import unnamed.UserManager;

/** Settings; a logout clears the user and the cache, tells the other screens and closes. */
public class LoanSettingActivity extends BaseActivity<LoanSettingViewModel, LoanActivitySettingBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered after super.onCreate because viewModel exists only from that
        // point.
        viewModel.logoutEvent.observe(this, o -> {
            UserManager.getInstance().clearUser();
            CacheManager.getInstance().clear();
            // The user and cache are cleared before the event goes out, so subscribers reacting to
            // it already see the logged-out state.
            EventBus.getDefault().post(new LoginOutEvent());
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loan_activity_setting;
    }

    @Override
    protected int getVariableId() {
        return BR.loanSettingVM;
    }

    @Override
    public LoanSettingViewModel initViewModel() {
        return new LoanSettingViewModel(getApplication());
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoanSettingActivity.class));
    }
}
