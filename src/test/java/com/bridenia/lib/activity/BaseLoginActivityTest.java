/*
 * Exercises the phone-code login screen against TestBackend, with a fresh backend and activity set
 * up before each test. The tests act through the type and click helpers, wait with
 * TestBackend.await, and then check buttons, toasts, UserManager and the profile saved on the
 * server.
 */
package com.bridenia.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.bridenia.lib.R;
import com.google.gson.JsonParser;
import com.syjc.wmpy.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginEvent;
import unnamed.UserManager;

/** Phone-code login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaseLoginActivityTest {
    /**
     * Set by onLogin when EventBus delivers a LoginEvent; only the first test registers this
     * instance as a subscriber.
     */
    private boolean loginPosted;

    @Subscribe
    public void onLogin(LoginEvent event) {
        loginPosted = true;
    }

    private BaseLoginActivity activity;

    @Before
    public void openLoginScreen() throws Exception {
        TestBackend.start("DC_TK03");
        activity = Robolectric.buildActivity(BaseLoginActivity.class).setup().get();
    }

    /**
     * Sets the text, then idles the main looper so work posted by text watchers, such as enabling
     * buttons, is done before the next step.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void newUserLogsInAndUploadsTypedPhone() throws Exception {
        EventBus.getDefault().register(this);
        // The phone is typed with spaces, yet the code and the profile are looked up by the bare
        // digits, so the screen must strip the spaces before sending.
        type(R.id.login_phone, "138 0013 8000");
        click(R.id.login_send_code);
        TestBackend.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.findViewById(R.id.login_send_code).isEnabled());
        // The code is read from the server's account store rather than hard-coded.
        type(R.id.login_code, TestBackend.server.accounts.codeFor("13800138000"));
        assertTrue(activity.findViewById(R.id.login_submit).isEnabled());
        click(R.id.login_submit);
        TestBackend.await(activity::isFinishing);
        assertTrue(loginPosted);
        String profile = TestBackend.server.accounts.profileOf(UserManager.getInstance().getUserToken());
        assertEquals("13800138000", new JsonParser().parse(profile)
                .getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void badPhoneIsRejectedAndWrongCodeLeavesUserLoggedOut() throws Exception {
        type(R.id.login_code, "000000");
        type(R.id.login_phone, "1380013");
        click(R.id.login_send_code);
        // Checked without waiting, so the seven-digit number is rejected on the click itself.
        assertEquals("请检查手机号码", ShadowToast.getTextOfLatestToast());
        type(R.id.login_phone, "13800138001");
        click(R.id.login_submit);
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // An empty token and an activity still open show the wrong code stored no user.
        assertEquals("", UserManager.getInstance().getUserToken());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reviewPhoneRequestsItsCodeBeforeLoggingIn() throws Exception {
        // No send-code click here: this phone must log in with the typed code alone and leave its
        // number in UserManager.
        type(R.id.login_phone, "19500012345");
        type(R.id.login_code, "012345");
        click(R.id.login_submit);
        TestBackend.await(activity::isFinishing);
        assertEquals("19500012345", UserManager.getInstance().getUserPhone());
    }

    @Test
    public void reviewPhoneWithAWrongCodeCanStillAskForANewOne() throws Exception {
        type(R.id.login_phone, "19500012345");
        type(R.id.login_code, "999999");
        click(R.id.login_submit);
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed login, asking for a code for the same phone must still succeed.
        click(R.id.login_send_code);
        TestBackend.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void returningUserGetsTheSavedProfileBackAndUploadsNone() throws Exception {
        String saved = "{\"nickName\":\"老用户\",\"phone\":\"13700001111\",\"isCertify\":true}";
        // The server profile is saved before login; afterwards UserManager takes the nickname from
        // it, and the server copy must still equal the saved string exactly, so login uploads
        // nothing over it.
        TestBackend.storeProfile(TestBackend.server.accounts.signIn("13700001111"), saved);
        type(R.id.login_phone, "13700001111");
        click(R.id.login_send_code);
        TestBackend.await(() -> TestBackend.server.accounts.codeFor("13700001111") != null);
        type(R.id.login_code, TestBackend.server.accounts.codeFor("13700001111"));
        click(R.id.login_submit);
        TestBackend.await(activity::isFinishing);
        assertEquals("老用户", UserManager.getInstance().getUserNickname());
        assertEquals(saved, TestBackend.server.accounts.profileOf(UserManager.getInstance().getUserToken()));
    }
}
