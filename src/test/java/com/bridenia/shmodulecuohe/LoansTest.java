/*
 * Drives the loans module through MainActivity and its screens against TestBackend. Tests seed
 * accounts, profiles and cache entries, then read view text to check what the app shows and
 * stores. Shared helpers switch main tabs, find pager pages by fragment tag, read TextView text
 * and open the activity a click just started after checking its class. The tests cover the mine
 * tab and its rows, login from a signed-out state, avatar and nickname edits, settings and logout,
 * applying for a product, refusals under an expired token header, and applications listed by
 * status.
 */
package com.bridenia.shmodulecuohe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bridenia.app.activity.MainActivity;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.shmodulecuohe.activity.*;
import com.bridenia.shmodulecuohe.model.LoanLocalListViewModel;
import com.google.gson.Gson;
import com.syjc.wmpy.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppContext;
import unnamed.CacheKeys;
import unnamed.CacheManager;
import unnamed.LoanUtils;
import unnamed.LoginEvent;
import unnamed.NicknameEvent;
import unnamed.UserManager;

/** The loans module of the default template against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoansTest {

    /**
     * Runs every task queued on the main looper, so posted UI updates land before views are read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects the tab, idles so its fragment is attached and laid out, then returns that page's
     * view.
     */
    private static View tab(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.xyk_pager)).setCurrentItem(position);
        idle();
        return page(main, R.id.xyk_pager, position);
    }

    /**
     * FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so the page
     * is found by rebuilding that tag; a page not yet created yields null and a
     * NullPointerException here.
     */
    private static View page(FragmentActivity activity, int pager, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searching from the decor view finds any view in the activity's window.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Consumes the most recent intent the source activity started, asserts it targets the expected
     * class and builds that activity from it, so each call must follow exactly one start.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void mineTabShowsTheProfileAndOpensItsScreens() throws Exception {
        // A stored profile marked certified must show its nickname and the certified label once
        // the mine tab has loaded.
        TestBackend.start("");
        TestBackend.storeProfile(TestBackend.signIn("13800000001"), "{\"nickName\":\"小明\",\"isCertify\":true}");
        MainActivity main = TestBackend.launchMain("");
        View mine = tab(main, 2);
        TestBackend.await(() -> "小明".equals(text(mine, R.id.loan_user_name)));
        assertEquals("已认证", text(mine, R.id.loan_user_certified));
        int[] rows = {R.id.loan_user_credentials, R.id.loan_user_name, R.id.loan_user_feedback, R.id.loan_user_setting, R.id.loan_user_apply3};
        Class<?>[] screens = {LoanCredentialsActivity.class, LoanUserInfoActivity.class, LoanFeedbackActivity.class, LoanSettingActivity.class, LoanApplyActivity.class};
        Activity screen = null;
        // Rows and screens are paired by index; each click must start its matching activity, and
        // screen keeps the last one.
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            screen = open(main, screens[i].asSubclass(Activity.class));
        }
        // The last row, apply3, must open the apply screen on pager page 3.
        assertEquals(3, ((LoanApplyActivity) screen).getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void touristGoesToLoginAndANewUserGetsAFirstRecordAndRenamesItself() throws Exception {
        MainActivity main = TestBackend.launchMain("");
        View mine = tab(main, 2);
        // With nobody signed in, the name row shows the login prompt and an apply row opens the
        // login screen.
        assertEquals("点击登录", text(mine, R.id.loan_user_name));
        mine.findViewById(R.id.loan_user_apply1).performClick();
        assertEquals("登录", text(open(main, LoanLoginActivity.class), R.id.login_submit));

        String token = TestBackend.signIn("13800000002");
        // LoginEvent is posted by hand after signIn; the tab must then show the phone as the name,
        // and the server profile must gain the phone.
        EventBus.getDefault().post(new LoginEvent());
        TestBackend.await(() -> "13800000002".equals(text(mine, R.id.loan_user_name)));
        assertTrue(TestBackend.server.accounts.profileOf(token).contains("13800000002"));
        mine.findViewById(R.id.loan_user_apply1).performClick();
        // The apply1 row must send pos 1; the -1 default only appears if the extra is missing.
        assertEquals(1, open(main, LoanApplyActivity.class).getIntent().getIntExtra("pos", -1));

        mine.findViewById(R.id.loan_user_name).performClick();
        LoanUserInfoActivity info = open(main, LoanUserInfoActivity.class);
        // A NicknameEvent must update both the info screen and the server profile.
        EventBus.getDefault().post(new NicknameEvent(1, "新用户"));
        TestBackend.await(() -> "新用户".equals(text(info, R.id.loan_info_nickname)));
        assertTrue(TestBackend.server.accounts.profileOf(token).contains("新用户"));
    }

    @Test
    public void userInfoKeepsTheAvatarAndUpdatesTheNickname() throws Exception {
        TestBackend.start("");
        TestBackend.storeProfile(TestBackend.signIn("13800000003"), "{\"nickName\":\"旧名\"}");
        MainActivity main = TestBackend.launchMain("");
        View mine = tab(main, 2);
        TestBackend.await(() -> "旧名".equals(text(mine, R.id.loan_user_name)));
        mine.findViewById(R.id.loan_user_name).performClick();
        LoanUserInfoActivity info = open(main, LoanUserInfoActivity.class);

        // The avatar row opens a dialog whose gallery button starts a picker for a result, and
        // returning a file URI must store that path under AVATAR_PATH.
        info.findViewById(R.id.loan_info_avatar_row).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.base_takephoto_gallery).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/me.png")));
        assertEquals("file:///sdcard/me.png", CacheManager.getInstance().getString(CacheKeys.AVATAR_PATH));

        info.findViewById(R.id.loan_info_nickname).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.loan_user_nickname)).setText(" 新名 ");
        dialog.findViewById(R.id.loan_dialog_confirm).performClick();
        TestBackend.await(() -> "新名".equals(text(info, R.id.loan_info_nickname)) && "新名".equals(text(mine, R.id.loan_user_name)));
    }

    @Test
    public void aRefusedNicknameUpdateKeepsTheOldName() throws Exception {
        TestBackend.start("");
        TestBackend.signIn("13800000004");
        UserManager.getInstance().setUserNickname("旧名");
        // Cache and UserManager both start with the old name, and the token header is then
        // replaced so the server refuses the update.
        CacheManager.getInstance().put("user_id_json", "{\"nickName\":\"旧名\"}");
        AppContext.configureHttp().getMapHeader().put("token", "expired");
        LoanUserInfoActivity info = Robolectric.buildActivity(LoanUserInfoActivity.class).setup().get();
        EventBus.getDefault().post(new NicknameEvent(1, "新名"));
        // With no success state to wait for, the loop idles for at least a second in total (50
        // rounds of 20 ms) before asserting that nothing changed.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals("旧名", text(info, R.id.loan_info_nickname));
        assertEquals("旧名", UserManager.getInstance().getUserNickname());
    }

    @Test
    public void settingsOpenTheirPagesAndLogOut() throws Exception {
        TestBackend.start("");
        TestBackend.signIn("13800000005");
        MainActivity main = TestBackend.launchMain("");
        View mine = tab(main, 2);
        TestBackend.await(() -> "13800000005".equals(text(mine, R.id.loan_user_name)));
        mine.findViewById(R.id.loan_user_setting).performClick();
        LoanSettingActivity settings = open(main, LoanSettingActivity.class);
        // Only the V prefix of the version is fixed, not the number after it.
        assertTrue(text(settings, R.id.loan_setting_version).startsWith("V"));
        settings.findViewById(R.id.loan_setting_privacy).performClick();
        assertEquals("用户隐私政策", open(settings, WebActivity.class).getIntent().getStringExtra("WEB_TITLE"));
        settings.findViewById(R.id.loan_setting_agreement).performClick();
        assertEquals("file:///android_asset/agree.html", open(settings, WebActivity.class).getIntent().getStringExtra("WEB_URL"));
        // The cancel row must open LoanCancelAccountActivity; open also consumes that intent.
        settings.findViewById(R.id.loan_setting_cancel).performClick();
        open(settings, LoanCancelAccountActivity.class);

        settings.findViewById(R.id.loan_setting_logout).performClick();
        // Unlike the base settings screen, logout here needs no confirm dialog, so one idle
        // finishes the screen and resets the mine tab to the login prompt.
        idle();
        assertTrue(settings.isFinishing());
        assertEquals("", UserManager.getInstance().getUserToken());
        assertEquals("点击登录", text(mine, R.id.loan_user_name));
    }

    @Test
    public void aProductIsAppliedFor() throws Exception {
        TestBackend.start("");
        String token = TestBackend.signIn("13800000006");
        CacheManager.getInstance().put("user_id_json", "{\"phone\":\"13800000006\"}");
        MainActivity main = TestBackend.launchMain("");
        // Page 0's root view is itself the product RecyclerView.
        RecyclerView list = (RecyclerView) tab(main, 0);
        // Waits for all three rows to be laid out; child 1 is the second product, whose detail
        // must show its amount and term.
        TestBackend.await(() -> list.getChildCount() == 3);
        assertEquals("快易贷", text(list.getChildAt(1), R.id.loan_product_name));
        list.getChildAt(1).performClick();
        LoanProjectDetailActivity detail = open(main, LoanProjectDetailActivity.class);
        assertEquals("8000", text(detail, R.id.loan_project_amount));
        assertEquals("3个月", text(detail, R.id.loan_project_term));

        detail.findViewById(R.id.loan_project_submit).performClick();
        // Submitting must finish the detail screen and open the apply-detail screen, and the
        // product's name must reach the server profile.
        TestBackend.await(detail::isFinishing);
        LoanApplyDetailActivity applied = open(detail, LoanApplyDetailActivity.class);
        assertEquals("快易贷", text(applied, R.id.loan_detail_name));
        assertEquals("评估中", text(applied, R.id.loan_detail_status));
        assertTrue(TestBackend.server.accounts.profileOf(token).contains("快易贷"));
    }

    @Test
    public void aRefusedApplicationIsReportedAndTheScreenStays() throws Exception {
        TestBackend.start("");
        TestBackend.signIn("13800000009");
        CacheManager.getInstance().put("user_id_json", "{\"phone\":\"13800000009\"}");
        AppContext.configureHttp().getMapHeader().put("token", "expired");
        // Serializes the first product from a fresh LoanLocalListViewModel with Gson, the form the
        // detail screen takes in its product extra.
        String product = new Gson().toJson(new LoanLocalListViewModel(RuntimeEnvironment.getApplication()).items.get(0));
        LoanProjectDetailActivity detail = Robolectric.buildActivity(LoanProjectDetailActivity.class, new Intent().putExtra("product", product)).setup().get();
        detail.findViewById(R.id.loan_project_submit).performClick();
        TestBackend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must surface as a toast, the screen must stay open, and no application may
        // be saved locally.
        assertFalse(detail.isFinishing());
        assertEquals(0, LoanUtils.getApplications().size());
    }

    @Test
    public void anApplicationReplacesTheEarlierOneForItsProduct() throws Exception {
        TestBackend.start("");
        TestBackend.signIn("13800000007");
        // Starts from two cached applications: 信用宝 with status 1, then 安心借 with status 3.
        CacheManager.getInstance().put("user_id_json", "{\"loanArray\":[{\"productName\":\"信用宝\",\"status\":1},{\"productName\":\"安心借\",\"status\":3}]}");
        String product = new Gson().toJson(new LoanLocalListViewModel(RuntimeEnvironment.getApplication()).items.get(0));
        LoanProjectDetailActivity detail = Robolectric.buildActivity(LoanProjectDetailActivity.class, new Intent().putExtra("product", product)).setup().get();
        detail.findViewById(R.id.loan_project_submit).performClick();
        TestBackend.await(detail::isFinishing);
        // After applying for the first local product the list still has two entries: 安心借 first
        // with status 0, then 信用宝. The new application therefore replaced the old one for that
        // product and moved to the front.
        assertEquals(2, LoanUtils.getApplications().size());
        assertEquals("安心借", LoanUtils.getApplications().get(0).getProductName());
        assertEquals(0, LoanUtils.getApplications().get(0).getStatus());
        assertEquals("信用宝", LoanUtils.getApplications().get(1).getProductName());
    }

    @Test
    public void applicationsAreListedByStatus() throws Exception {
        TestBackend.start("");
        TestBackend.storeProfile(TestBackend.signIn("13800000008"), "{\"nickName\":\"小红\",\"loanArray\":[{\"productName\":\"安心借\",\"status\":0},"
                + "{\"productName\":\"信用宝\",\"status\":3,\"loanAmount\":\"50000\"}]}");
        MainActivity main = TestBackend.launchMain("");
        View mine = tab(main, 2);
        TestBackend.await(() -> "小红".equals(text(mine, R.id.loan_user_name)));
        mine.findViewById(R.id.loan_user_apply0).performClick();
        LoanApplyActivity apply = open(main, LoanApplyActivity.class);
        RecyclerView all = (RecyclerView) page(apply, R.id.loan_apply_pager, 0);
        // The all-applications page, index 0, lists both seeded applications.
        TestBackend.await(() -> all.getChildCount() == 2);

        // The fifth title is reached by walking the indicator's view tree: the first child's first
        // child holds one title per page, and index 4 is the fifth.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) apply.getBinding().magicIndicator.getChildAt(0)).getChildAt(0)).getChildAt(4);
        title.performClick();
        idle();
        assertEquals(4, apply.getBinding().viewPager.getCurrentItem());
        // Selecting the title must switch to page 4 and turn that title red.
        assertEquals(apply.getResources().getColor(R.color.color_red), title.getCurrentTextColor());
        RecyclerView done = (RecyclerView) page(apply, R.id.loan_apply_pager, 4);
        // Only one row appears on page 4, so with this data the status 3 application alone belongs
        // there; its detail must show its name and the amount 50000.
        TestBackend.await(() -> done.getChildCount() == 1);
        assertEquals("投资达成", text(done.getChildAt(0), R.id.loan_apply_status));
        done.getChildAt(0).performClick();
        LoanApplyDetailActivity detail = open(apply, LoanApplyDetailActivity.class);
        assertEquals("信用宝", text(detail, R.id.loan_detail_name));
        assertEquals("申请金额：50000", text(detail, R.id.loan_detail_amount));
    }
}
