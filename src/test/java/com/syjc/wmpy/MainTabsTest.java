/*
 * Robolectric tests of the main screen. They check the tab titles and pager page count each home
 * template gives, and that the tab bar and pager follow each other. They also check that the
 * privacy dialog shows only until it is agreed to, that two back presses close the screen, and the
 * status bar colour per tab in the DC_TK05 template. Most tests reach MainActivity through
 * TestBackend.launchMain, which starts from the splash with the agreement flag already set, so no
 * dialog is in the way; the dialog test builds MainActivity itself for that reason.
 */
package com.syjc.wmpy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.bridenia.app.activity.MainActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppPreferences;

/** The main screen's tabs for each template, the privacy dialog, back-to-exit and status bar colours. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Reads the title text of each tab in bar order, so a test can compare the whole bar with one
     * list.
     */
    private static List<String> titles(MainActivity main) {
        CommonTabLayout tabs = main.findViewById(R.id.xyk_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        return titles;
    }

    @Test
    public void everyTemplateShowsItsTabs() throws Exception {
        // Each row is the template the server hands out, empty for the app's default, followed by
        // the tab titles expected in order; for example the DC_TK02 row gives three titles and so
        // three pager pages.
        String[][] expected = {
                {"", "首页", "全部项目", "我的"},
                {"DC_TMPL101", "首页", "全部贷款", "秒下贷", "我的"},
                {"DC_TK02", "首页", "全部", "我的"},
                {"DC_TK03", "首页", "视频", "摄影", "我的"},
                {"DC_TK04", "分类", "榜单", "发现", "我的"},
                {"DC_TK05", "优惠圈", "商城爆款", "发现好物", "我的"},
                {"DC_TK06", "花卉大全", "养花技能", "百花图鉴", "我的"}};
        for (String[] row : expected) {
            // Each launch calls TestBackend.start again, which drops the cached preferences, so
            // one row's template cannot carry into the next.
            MainActivity main = TestBackend.launchMain(row[0]);
            assertEquals(Arrays.asList(row).subList(1, row.length), titles(main));
            ViewPager pager = main.findViewById(R.id.xyk_pager);
            // The pager must have one page per tab, the row length minus the template cell, e.g. 5
            // - 1 = 4 for DC_TK06.
            assertEquals(row.length - 1, pager.getAdapter().getCount());
        }
    }

    @Test
    public void tabBarAndPagerMoveTogether() throws Exception {
        MainActivity main = TestBackend.launchMain("");
        // The test treats the tab layout's first child as the row of tab views: clicking the third
        // of them must move the pager to page 2, and moving the pager to page 1 must in turn
        // select tab 1.
        CommonTabLayout tabs = main.findViewById(R.id.xyk_layout);
        ViewPager pager = main.findViewById(R.id.xyk_pager);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getCurrentTab());
        // The selected tab shows its pressed icon, tab_icon_all_pre, while the now unselected
        // first tab is back to tab_icon_home.
        assertEquals(R.drawable.tab_icon_all_pre, shadowOf(tabs.getIconView(1).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.tab_icon_home, shadowOf(tabs.getIconView(0).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void privacyDialogOnFirstLaunchOnly() throws Exception {
        // Built with start and buildActivity rather than launchMain, since launchMain stores the
        // agreement flag and the dialog would not appear.
        TestBackend.start("");
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing stores "1" under dc_xyflag_key, the same value launchMain presets to skip the
        // dialog.
        assertEquals("1", AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getCommonString("dc_xyflag_key"));
        // Forgets the dialogs seen so far, so a null below means the second launch showed none at
        // all.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = TestBackend.launchMain("");
        // The same key-up event is sent twice in direct succession, so far less than two seconds
        // pass between the presses: the first only shows the toast and keeps the screen, the
        // second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void shopTemplateColoursStatusBarPerTab() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK05");
        CommonTabLayout tabs = main.findViewById(R.id.xyk_layout);
        // In this template the first tab colours the status bar 0xFF20C468. Each check follows its
        // click directly, without idling the looper, so the colour must change while the click is
        // handled. The fourth tab (child 3) turns it white and the second tab (child 1) brings the
        // colour back.
        assertEquals(0xFF20C468, main.getWindow().getStatusBarColor());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        assertEquals(Color.WHITE, main.getWindow().getStatusBarColor());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0xFF20C468, main.getWindow().getStatusBarColor());
    }
}
