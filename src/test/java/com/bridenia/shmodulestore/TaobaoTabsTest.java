/*
 * Robolectric tests for DC_TK04. The first three tabs are ListView pages supplied by an SDK search
 * component, and the fourth is the app's own page with a login entry. A second test opens the
 * search popup held by the main activity and runs a query through the popup's search field. tab
 * switches the ViewPager, drains the main looper, and returns the page view found by its pager
 * tag.
 */
package com.bridenia.shmodulestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bridenia.app.activity.MainActivity;
import com.bridenia.lib.activity.BaseLoginActivity;
import com.syjc.wmpy.TestBackend;
import com.zenraria.store.ui.store.search_result.view.SearchResultPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The DC_TK04 tabs from the shop SDK stand-in, the own 我的 tab and the SDK's search popup. */
@RunWith(RobolectricTestRunner.class)
public class TaobaoTabsTest {

    private static View tab(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.xyk_pager)).setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.xyk_pager + ":" + position).getView();
    }

    @Test
    public void tabsShowTheSdkPagesAndTheMinePage() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK04");
        // The first three pages are checked through their adapters: the first item of tab 0, the
        // first goods line of tab 1, and the count of 5 in tab 2.
        assertEquals("女装", ((ListView) tab(main, 0)).getAdapter().getItem(0));
        assertEquals("1. 保温杯 ¥39", ((ListView) tab(main, 1)).getAdapter().getItem(0));
        assertEquals(5, ((ListView) tab(main, 2)).getAdapter().getCount());
        TextView user = (TextView) ((ViewGroup) tab(main, 3)).getChildAt(0);
        assertEquals("点击登录", user.getText().toString());
        user.performClick();
        // A logged-out user's entry has to start the login screen.
        assertEquals(BaseLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchPopupOpensOverTheMainWindowAndFindsGoods() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK04");
        // The popup is read from a private field, so renaming the field makes getDeclaredField
        // throw NoSuchFieldException.
        Field field = MainActivity.class.getDeclaredField("searchPopup");
        field.setAccessible(true);
        SearchResultPopupWindow popup = (SearchResultPopupWindow) field.get(main);
        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());
        ViewGroup content = (ViewGroup) popup.getContentView();
        EditText search = (EditText) content.getChildAt(0);
        search.setText("耳机");
        // There is no looper idle before the reads, so the search has to fill the result list
        // within this editor-action call; only one of the goods matches the query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("蓝牙耳机 ¥129", ((ListView) content.getChildAt(1)).getAdapter().getItem(0));
        assertEquals(1, ((ListView) content.getChildAt(1)).getAdapter().getCount());
    }
}
