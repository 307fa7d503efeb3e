/*
 * Fills in the three hooks of the shared binding activity and nothing else: the credentials
 * layout, its variable id and a plain BaseViewModel. The page therefore holds no state beyond the
 * base toast helper and activity link.
 */
package com.bridenia.shmodulecuohe.activity;

import android.content.Context;
import android.content.Intent;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;

import unnamed.LoanActivityCredentialsBinding;

public class LoanCredentialsActivity extends BaseActivity<BaseViewModel, LoanActivityCredentialsBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.loan_activity_credentials;
    }

    @Override
    protected int getVariableId() {
        return BR.loanCredentialsVM;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel(getApplication());
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoanCredentialsActivity.class));
    }
}
