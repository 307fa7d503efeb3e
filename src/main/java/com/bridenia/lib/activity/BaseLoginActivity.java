/*
 * Login screen that binds the base_activity_login layout to a BaseLoginViewModel published under
 * the variable BR.loanLoginVM. After setup, onCreate fills the loan_tips text with HTML-formatted
 * text, and two static starters open the screen from any Context.
 */
package com.bridenia.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bridenia.lib.R;
import com.bridenia.lib.BR;
import com.bridenia.lib.base.BaseActivity;

import unnamed.BaseLoginBinding;

/**
 * 登录页
 */
public class BaseLoginActivity extends BaseActivity<BaseLoginViewModel, BaseLoginBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, since findViewById finds nothing until a content view has been
        // set.
        TextView tips = findViewById(R.id.loan_tips);
        // Html.fromHtml turns the font color tag into a colored span on part of the text.
        tips.setText(Html.fromHtml("且代表已同意 <font color='#FF2346'>用户隐私声明</font>"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_login;
    }

    @Override
    protected int getVariableId() {
        return BR.loanLoginVM;
    }

    @Override
    public BaseLoginViewModel initViewModel() {
        // Unlike the feedback screen, no reference is kept; only the returned model is used.
        BaseLoginViewModel viewModel = new BaseLoginViewModel(getApplication());
        viewModel.setActivity(this);
        return viewModel;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BaseLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivityNewTask(Context context) {
        // setFlags replaces all of the intent's flags, leaving only FLAG_ACTIVITY_NEW_TASK, so
        // this fresh intent ends up with the same flags as the one in startActivity.
        Intent intent = new Intent(context, BaseLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
