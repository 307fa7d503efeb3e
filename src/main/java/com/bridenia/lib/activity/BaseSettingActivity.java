/*
 * Hosts the settings screen for BaseSettingViewModel. It registers on EventBus in onCreate and
 * unregisters in onDestroy. The view model's exit command reaches it through exitLiveData and
 * opens a confirm dialog. Confirming clears the stored user and the cache, then posts
 * LoginOutEvent 400 ms later; this activity receives it and recomputes the logout entry's
 * visibility from the now-empty token.
 */
package com.bridenia.lib.activity;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bridenia.lib.R;
import com.bridenia.lib.BR;
import com.bridenia.lib.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseSettingBindingImpl;
import unnamed.LoginOutEvent;
import unnamed.UserManager;
import unnamed.CacheManager;

public class BaseSettingActivity extends BaseActivity<BaseSettingViewModel, BaseSettingBindingImpl> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Any value posted to exitLiveData, including null, opens the dialog; the value itself is
        // ignored.
        viewModel.exitLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showExitDialog();
            }
        });
    }

    /**
     * A new dialog is built on each exit request; the field lets its buttons dismiss it.
     */
    private Dialog exitDialog;

    private void showExitDialog() {
        exitDialog = new Dialog(this, R.style.Base_trans_dialog);
        exitDialog.setContentView(R.layout.base_dialog_exit);
        exitDialog.findViewById(R.id.loan_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.findViewById(R.id.loan_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearUserInfo();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    /**
     * The user is cleared before the event is posted, so subscribers that read the token see it
     * empty.
     */
    private void clearUserInfo() {
        UserManager.getInstance().clearUser();
        CacheManager.getInstance().clear();
        // The Handler uses the looper of the calling thread, here the main thread, so the event is
        // posted from there after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new LoginOutEvent());
            }
        }, 400);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_setting;
    }

    @Override
    protected int getVariableId() {
        // The binding variable that receives the view model, so the layout can reach its fields
        // and commands.
        return BR.loanSettingVM;
    }

    @Override
    public BaseSettingViewModel initViewModel() {
        BaseSettingViewModel viewModel = new BaseSettingViewModel(getApplication());
        // Gives the view model this activity, which its commands use to start screens.
        viewModel.setActivity(this);
        return viewModel;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BaseSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivityNewTask(Context context) {
        Intent intent = new Intent(context, BaseSettingActivity.class);
        // setFlags replaces any flags on the intent, where startActivity only adds to them; both
        // end with NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginOutEvent loginOutEvent) {
        // Same rule as the view model constructor: hidden when no token is stored.
        viewModel.logoutVisibility.set(TextUtils.isEmpty(UserManager.getInstance().getUserToken())
                ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
