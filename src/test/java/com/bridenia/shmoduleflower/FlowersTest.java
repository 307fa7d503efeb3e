/*
 * Robolectric tests that launch the main activity for DC_TK06 through TestBackend and check the
 * flower tabs. The tests cover the two home lists, the skills list and its row decoration, the two
 * plain tabs, and the empty error state when the server is told to fail. Each test moves the main
 * ViewPager with tab, which drains the main looper and then looks the page fragment up by its
 * pager tag. List texts are read with rows once the expected number of children is laid out. The
 * failure test sets a flag on the static TestBackend server and clears it in finally.
 */
package com.bridenia.shmoduleflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bridenia.app.activity.MainActivity;
import com.bridenia.lib.binding.viewadapter.recyclerview.LineItemDecoration;
import com.bridenia.shmoduleflower.model.SFHomeBaseViewModel;
import com.bridenia.shmoduleflower.model.SfFlowerSkillsSonFragmentVm;
import com.syjc.wmpy.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The DC_TK06 flower tabs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FlowersTest {

    /**
     * Builds the tag FragmentPagerAdapter gives a page, "android:switcher:" plus the pager view id
     * and the item id, so the position is used as the item id; the result is null if that page was
     * never created.
     */
    private static Fragment page(FragmentManager manager, int pagerId, int position) {
        return manager.findFragmentByTag("android:switcher:" + pagerId + ":" + position);
    }

    private static Fragment tab(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.xyk_pager)).setCurrentItem(position);
        // Runs tasks queued on the main looper, such as fragment commits from the page change, so
        // the page exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return page(main.getSupportFragmentManager(), R.id.xyk_pager, position);
    }

    private static List<String> rows(RecyclerView list, int textId, int count) throws Exception {
        // Needs exactly count laid-out children: a list showing more rows than count never
        // matches, and once it matches getChildAt below cannot return null.
        TestBackend.await(() -> list.getChildCount() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void homeListsShowHotAndAllEntries() throws Exception {
        // The home tab has its own pager, so its two lists are found through the tab fragment's
        // child manager rather than the activity's.
        FragmentManager home = tab(TestBackend.launchMain("DC_TK06"), 0).getChildFragmentManager();
        RecyclerView hot = (RecyclerView) page(home, R.id.sf_home_pager, 0).getView();
        RecyclerView all = (RecyclerView) page(home, R.id.sf_home_pager, 1).getView();
        assertEquals(Arrays.asList("月季", "绿萝", "君子兰"), rows(hot, R.id.sf_home_item_name, 3));
        assertEquals(Arrays.asList("茉莉", "栀子花", "吊兰"), rows(all, R.id.sf_home_item_name, 3));
    }

    @Test
    public void skillsListShowsReadsWithALineUnderEachRow() throws Exception {
        RecyclerView list = tab(TestBackend.launchMain("DC_TK06"), 1).getView().findViewById(R.id.sf_skills_recycler);
        assertEquals(Arrays.asList("120阅读", "86阅读", "45阅读"), rows(list, R.id.sf_skill_reads, 3));
        assertEquals("月季怎么浇水", ((TextView) list.getChildAt(0).findViewById(R.id.sf_skill_title)).getText().toString());
        assertEquals(1, list.getItemDecorationCount());
        assertTrue(list.getItemDecorationAt(0) instanceof LineItemDecoration);
    }

    @Test
    public void illustrationAndMeTabsOpen() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK06");
        assertEquals("百花图鉴", ((TextView) tab(main, 2).getView()).getText().toString());
        assertEquals("我的", ((TextView) tab(main, 3).getView()).getText().toString());
    }

    @Test
    public void failedRequestsPostAnErrorAndLeaveTheListsEmpty() throws Exception {
        TestBackend.start("DC_TK06").settings.setProperty("flowersDown", "1");
        try {
            MainActivity main = TestBackend.launchMain("DC_TK06");
            // ViewModelProviders.of on the page fragment returns the instance held in that
            // fragment's store, so the test reads the same state the page loaded into.
            SFHomeBaseViewModel home = ViewModelProviders.of(page(tab(main, 0).getChildFragmentManager(), R.id.sf_home_pager, 0)).get(SFHomeBaseViewModel.class);
            SfFlowerSkillsSonFragmentVm skills = ViewModelProviders.of(tab(main, 1)).get(SfFlowerSkillsSonFragmentVm.class);
            // Both loads must report a state first; until then getValue is null and the checks
            // below would throw.
            TestBackend.await(() -> home.loadState.getValue() != null && skills.loadState.getValue() != null);
            assertFalse(home.loadState.getValue().isSuccess() || home.loadState.getValue().isFinished());
            assertFalse(skills.loadState.getValue().isSuccess() || skills.loadState.getValue().isFinished());
            assertTrue(home.items.isEmpty() && skills.items.isEmpty());
        } finally {
            // The server is static and outlives this test, so the flag is removed even when an
            // assertion fails.
            TestBackend.server.settings.remove("flowersDown");
        }
    }
}
