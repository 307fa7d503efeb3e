/*
 * Keeps all of BaseLoginActivity's behaviour and changes only the layout it inflates, so that
 * layout has to fit what the parent binds. startActivity is the entry point.
 */
package com.bridenia.shmodulecuohe.activity;

import android.content.Context;
import android.content.Intent;

import com.bridenia.lib.activity.BaseLoginActivity;
import com.bridenia.shmodulecuohe.R;

/** The lib's login screen on this module's layout. */
public class LoanLoginActivity extends BaseLoginActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.loan_activity_login;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoanLoginActivity.class));
    }
}
