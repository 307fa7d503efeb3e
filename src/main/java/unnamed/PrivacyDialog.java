/*
 * Each call to show() builds and shows a new dialog whose context is the given activity. The same
 * activity is finished when the user refuses, so it must still be alive when a button is tapped.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Asked on first launch: agreeing stores dc_xyflag_key so it is not asked again; refusing closes
 * the app.
 */
public class PrivacyDialog {
    private final Activity activity;

    public PrivacyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // setCancelable(false) ignores Back and taps outside the dialog, so it closes only through
        // one of its two buttons.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请您在使用前仔细阅读《用户协议》和《隐私政策》。我们仅在提供服务所需时收集您的信息，点击“同意”即表示您已阅读并同意。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored value is the string "1", not a boolean, so code that reads
                        // dc_xyflag_key must compare against that string.
                        AppPreferences.getInstance(activity).setCommonString("dc_xyflag_key", "1");
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finish() closes only this activity; any other activities in the task
                        // stay open.
                        activity.finish();
                    }
                })
                .show();
    }
}
