/*
 * Keeps all of BaseFeedBackActivity's behaviour and overrides only the layout id, so this module's
 * layout must offer whatever views and variables that parent uses.
 */
package com.bridenia.shmodulecuohe.activity;

import android.content.Context;
import android.content.Intent;

import com.bridenia.lib.activity.BaseFeedBackActivity;
import com.bridenia.shmodulecuohe.R;

/** The lib's feedback screen on this module's layout. */
public class LoanFeedbackActivity extends BaseFeedBackActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.loan_activity_feedback;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoanFeedbackActivity.class));
    }
}
