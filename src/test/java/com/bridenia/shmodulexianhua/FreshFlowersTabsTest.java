/*
 * Robolectric test that launches DC_TK02 and checks that each of the three tabs, selected in turn,
 * shows a TextView page whose text is the expected title.
 */
package com.bridenia.shmodulexianhua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bridenia.app.activity.MainActivity;
import com.syjc.wmpy.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DC_TK02 tabs open on their pages. */
@RunWith(RobolectricTestRunner.class)
public class FreshFlowersTabsTest {

    @Test
    public void threeTabsOpen() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK02");
        String[] titles = {"首页", "全部", "我的"};
        for (int i = 0; i < titles.length; i++) {
            ((ViewPager) main.findViewById(R.id.xyk_pager)).setCurrentItem(i);
            // Runs the page change's queued work so the page is found by its FragmentPagerAdapter
            // tag, with i as the item id.
            shadowOf(Looper.getMainLooper()).idle();
            TextView page = (TextView) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.xyk_pager + ":" + i).getView();
            assertEquals(titles[i], page.getText().toString());
        }
    }
}
