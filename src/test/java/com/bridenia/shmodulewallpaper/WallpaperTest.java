/*
 * Robolectric tests for the DC_TK03 wallpaper tabs. They cover which pages open, the user page
 * logged out and logged in, the video list across its category tabs and paging, and a server error
 * reported through a toast. tab returns the page fragment after switching the ViewPager and
 * draining the main looper. rows waits until a list shows an expected row count and first name.
 * opened reads the activity a click started. Server flags are set on the static TestBackend server
 * and removed in finally.
 */
package com.bridenia.shmodulewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridenia.app.activity.MainActivity;
import com.bridenia.lib.activity.BaseFeedBackActivity;
import com.bridenia.lib.activity.BaseLoginActivity;
import com.bridenia.lib.activity.BaseSettingActivity;
import com.bridenia.lib.activity.BaseUserInfoActivity;
import com.bridenia.shmodulewallpaper.model.WPUserViewModel;
import com.syjc.wmpy.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.LoadState;
import unnamed.UserFragment;
import unnamed.VideoFragment;

/** The DC_TK03 wallpaper tabs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private static Fragment tab(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.xyk_pager)).setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the FragmentPagerAdapter tag with the position as item id; the result is null if
        // that page was never created.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.xyk_pager + ":" + position);
    }

    /** Waits for the list to hold count rows, the first one named first. */
    private static void rows(RecyclerView list, int count, String first) throws Exception {
        // Each check needs the adapter to be set, the item count to match, and at least one
        // laid-out child before the first row's name can be read. The item count is compared, not
        // the child count, so lists longer than the screen still match.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0
                && first.equals(((TextView) list.getChildAt(0).findViewById(R.id.wp_name)).getText().toString()));
    }

    private static String opened(MainActivity main) {
        // Consumes the oldest recorded start, so calls must follow the click order.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabsOpen() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK03");
        assertEquals("首页", ((TextView) tab(main, 0).getView()).getText().toString());
        // Calling tab twice switches to the same page again and returns the same fragment.
        assertTrue(tab(main, 1).getView().isShown() && tab(main, 1) instanceof VideoFragment);
        assertEquals("摄影", ((TextView) tab(main, 2).getView()).getText().toString());
        assertTrue(tab(main, 3).getView().isShown() && tab(main, 3) instanceof UserFragment);
    }

    @Test
    public void loggedOutUserPageAsksForLogin() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK03");
        tab(main, 3);
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.wp_nickname)).getText().toString());
        assertNotNull(((ImageView) main.findViewById(R.id.wp_avatar)).getDrawable());
        // Each click is checked straight after it, because opened consumes one intent per click.
        main.findViewById(R.id.wp_user).performClick();
        assertEquals(BaseLoginActivity.class.getName(), opened(main));
        main.findViewById(R.id.wp_feedback).performClick();
        assertEquals(BaseFeedBackActivity.class.getName(), opened(main));
        main.findViewById(R.id.wp_setting).performClick();
        assertEquals(BaseSettingActivity.class.getName(), opened(main));
    }

    @Test
    public void loggedInUserPageShowsThePhoneWithoutNickname() throws Exception {
        TestBackend.start("DC_TK03");
        String token = TestBackend.signIn("13800001111");
        HttpUrl store = HttpUrl.get(TestBackend.server.baseUrl()).newBuilder("api/loan/updateLoanJsonInfoPo")
                .addQueryParameter("content", "{\"phone\":\"13800001111\"}").build();
        // Stores profile JSON with only a phone for this token before the app starts. The response
        // is closed to release the connection. newBuilder resolves the path against the base URL,
        // so the path is appended only if the base URL ends with a slash.
        new OkHttpClient().newCall(new Request.Builder().url(store).header("token", token).build()).execute().close();
        MainActivity main = TestBackend.launchMain("DC_TK03");
        Fragment user = tab(main, 3);
        TextView nickname = user.getView().findViewById(R.id.wp_nickname);
        // With no nickname stored, the nickname view ends up showing the phone.
        TestBackend.await(() -> "13800001111".equals(nickname.getText().toString()));
        Field viewModel = UserFragment.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        // The view model is read from a private field; isLoggedIn must be true. A click on the
        // user entry then opens user info instead of login.
        assertTrue(((WPUserViewModel) viewModel.get(user)).isLoggedIn.get());
        main.findViewById(R.id.wp_user).performClick();
        assertEquals(BaseUserInfoActivity.class.getName(), opened(main));
    }

    @Test
    public void videoListsAndCategories() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK03");
        // One RecyclerView serves every category tab, so each click reloads the same list, and
        // rows waits for the new count and first name.
        RecyclerView list = tab(main, 1).getView().findViewById(R.id.wp_list);
        rows(list, 30, "海浪");
        main.findViewById(R.id.wp_tab_fun).performClick();
        rows(list, 4, "猫咪打滚");
        main.findViewById(R.id.wp_tab_new).performClick();
        rows(list, 4, "新年烟花");
        main.findViewById(R.id.wp_tab_classify).performClick();
        rows(list, 3, "风景");
        // The second category row opens its video list, three rows starting with the running
        // horse.
        list.getChildAt(1).performClick();
        rows(list, 3, "奔跑的马");
    }

    @Test
    public void listEndLoadsTheLastPageThenStops() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK03");
        VideoFragment video = (VideoFragment) tab(main, 1);
        RecyclerView list = video.getView().findViewById(R.id.wp_list);
        rows(list, 30, "海浪");
        // A scroll far past the end triggers the next page load: 30 plus a last page of 15 makes
        // 45, and the load state is then finished.
        list.scrollBy(0, 100000);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 45);
        assertTrue(video.viewModel.loadState.getValue().isFinished());
        list.scrollBy(0, 100000);
        // After the second scroll, the sleep and idle give any further load time to run and post
        // back. pageNumber still being 2 and the count still 45 show that no third page was
        // requested.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, (int) video.viewModel.pageNumber.get());
        assertEquals(45, list.getAdapter().getItemCount());
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        // The server is told to fail video requests with this message, which the app must show as
        // a toast.
        TestBackend.start("DC_TK03").settings.setProperty("videoError", "视频服务维护中");
        try {
            VideoFragment video = (VideoFragment) tab(TestBackend.launchMain("DC_TK03"), 1);
            TestBackend.await(() -> video.viewModel.loadState.getValue() != null);
            LoadState state = video.viewModel.loadState.getValue();
            assertFalse(state.isSuccess() || state.isFinished());
            assertEquals("视频服务维护中", ShadowToast.getTextOfLatestToast());
        } finally {
            TestBackend.server.settings.remove("videoError");
        }
    }
}
