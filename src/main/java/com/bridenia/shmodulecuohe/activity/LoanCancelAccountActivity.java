/*
 * Shows a single TextView, created in code, as its whole content, with no layout resource, binding
 * or view model. startActivity launches it from the given context without adding any flags.
 */
package com.bridenia.shmodulecuohe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** A plain page: no layout of this module's mapper is its. */
public class LoanCancelAccountActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("注销账号");
        setContentView(text);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoanCancelAccountActivity.class));
    }
}
