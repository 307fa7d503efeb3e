/*
 * Plugs a user-info layout into the shared binding activity. The base onCreate inflates the layout
 * from getLayoutId, builds UserInfoViewModel through initViewModel and binds it under the variable
 * id from getVariableId. The view model's two observable fields then supply the layout with the
 * nickname and phone.
 */
package com.bridenia.lib.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.bridenia.lib.BR;
import com.bridenia.lib.R;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.base.BaseViewModel;

import unnamed.BaseUserInfoBindingImpl;
import unnamed.UserManager;

/**
 * Shows the signed-in user's nickname and phone.
 */
public class BaseUserInfoActivity extends BaseActivity<BaseUserInfoActivity.UserInfoViewModel, BaseUserInfoBindingImpl> {

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_user_info;
    }

    @Override
    protected int getVariableId() {
        return BR.loanUserInfoVM;
    }

    @Override
    public UserInfoViewModel initViewModel() {
        return new UserInfoViewModel(getApplication());
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BaseUserInfoActivity.class);
        // The new-task flag lets callers start this page from a context that is not an Activity,
        // such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static class UserInfoViewModel extends BaseViewModel {
        /**
         * Both fields are read once from the user manager when the view model is built, so later
         * changes appear only if something sets these fields.
         */
        public ObservableField<String> nickname = new ObservableField<>(UserManager.getInstance().getUserNickname());
        public ObservableField<String> phone = new ObservableField<>(UserManager.getInstance().getUserPhone());

        public UserInfoViewModel(@NonNull Application application) {
            super(application);
        }
    }
}
