/*
 * Signs a user in, opens the settings screen and walks its rows. It checks the version label, the
 * user-info page the row's intent opens, the privacy and agreement rows that open WebActivity, and
 * logout through a confirm dialog. The click helper returns the intent the click started, read
 * from the activity's shadow.
 */
package com.bridenia.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bridenia.lib.R;
import com.bridenia.lib.base.WebActivity;
import com.syjc.wmpy.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.UserManager;

/** Settings rows, pages they open, and logout. */
@RunWith(RobolectricTestRunner.class)
public class BaseSettingActivityTest {

    /**
     * Returns null when the click started no activity, so the calls made on its result would then
     * throw.
     */
    private Intent click(BaseSettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenPagesAndLogoutHidesEntry() throws Exception {
        TestBackend.start("DC_TK03");
        TestBackend.signIn("13800138000");
        BaseSettingActivity activity = Robolectric.buildActivity(BaseSettingActivity.class).setup().get();
        assertEquals("V1.0.0", ((TextView) activity.findViewById(R.id.base_setting_version)).getText().toString());

        Intent info = click(activity, R.id.base_setting_user_info);
        // The row's own intent builds the info page, so the phone shown there proves the page
        // reads the signed-in user.
        BaseUserInfoActivity infoPage = Robolectric.buildActivity(BaseUserInfoActivity.class, info).setup().get();
        assertEquals("13800138000", ((TextView) infoPage.findViewById(R.id.base_user_phone)).getText().toString());

        Intent privacy = click(activity, R.id.base_setting_privacy);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy URL carries a cname query after the asset path, so only its prefix is fixed.
        assertTrue(privacy.getStringExtra("WEB_URL").startsWith("file:///android_asset/privacy.html?cname="));
        assertEquals("file:///android_asset/agree.html", click(activity, R.id.base_setting_agreement).getStringExtra("WEB_URL"));

        activity.findViewById(R.id.base_setting_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The logout click only opens a dialog; the idle above lets it appear, and its confirm
        // button clears the token at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.loan_dialog_confirm).performClick();
        assertEquals("", UserManager.getInstance().getUserToken());
        // Advancing the clock 400 ms runs the delayed work logout posted, after which the logout
        // row must be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.base_setting_logout).getVisibility());
    }
}
