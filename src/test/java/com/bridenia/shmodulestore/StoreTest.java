/*
 * Robolectric tests for the DC_TK05 shop tabs and the screens they open. tab switches the main
 * ViewPager and returns the page's view. open clicks a view, checks which activity the click
 * started, and builds that activity from the started intent. Two private helpers each set up a
 * shared scenario: appointments answers the cancel dialog either way, and finishedOrders signs a
 * phone in before opening the finished-orders screen. Login state reaches the details screen
 * through EventBus posts.
 */
package com.bridenia.shmodulestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bridenia.app.activity.MainActivity;
import com.bridenia.shmodulestore.activity.StoreAppointmentActivity;
import com.bridenia.shmodulestore.activity.StoreBestSellerDetailsActivity;
import com.bridenia.shmodulestore.activity.StoreFindWorthDetailsActivity;
import com.bridenia.shmodulestore.activity.StoreHadFinishActivity;
import com.bridenia.shmodulestore.activity.StoreWaitToPayActivity;
import com.bridenia.shmodulestore.activity.StoreWaitToReceiveActivity;
import com.syjc.wmpy.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LoginEvent;
import unnamed.LoginOutEvent;
import unnamed.StoreConstants;

/** The DC_TK05 shop tabs and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private static View tab(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.xyk_pager)).setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Looks the page up by the tag FragmentPagerAdapter uses, with the position as the item
        // id, after the looper has run the page change.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.xyk_pager + ":" + position).getView();
    }

    /** Clicks the view and builds the activity the click started. */
    private static <T extends Activity> T open(Activity from, View clicked, Class<T> type) {
        clicked.performClick();
        // getNextStartedActivity removes the oldest intent the shadow recorded and returns null if
        // the click started nothing, which then fails on getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Robolectric records the start but never launches the target, so the test builds the
        // activity from that intent and runs it through startup.
        T activity = Robolectric.buildActivity(type, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void bestSellerRowOpensDetailsThatFollowTheLogin() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK05");
        // Only the adapter count is checked here, not the laid-out rows.
        assertEquals(3, ((RecyclerView) tab(main, 0)).getAdapter().getItemCount());
        RecyclerView list = (RecyclerView) tab(main, 1);
        StoreBestSellerDetailsActivity details = open(main, list.getChildAt(0), StoreBestSellerDetailsActivity.class);
        View root = details.getBinding().getRoot();
        assertEquals("不锈钢保温杯 500ml", text(root, R.id.store_title));
        assertEquals(2, details.getBinding().banner.getChildCount());
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.store_labels)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.store_list)).getAdapter().getItemCount());
        assertEquals("登录后领取优惠券", text(root, R.id.store_login));
        EventBus.getDefault().post(new LoginEvent());
        // Runs any delivery the subscriber queued on the main looper before the coupon text is
        // read; the logout post must then restore the first text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已登录，可领取优惠券", text(root, R.id.store_login));
        EventBus.getDefault().post(new LoginOutEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录后领取优惠券", text(root, R.id.store_login));
    }

    @Test
    public void findWorthRowOpensItsDetails() throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK05");
        RecyclerView list = (RecyclerView) tab(main, 2);
        StoreFindWorthDetailsActivity details = open(main, list.getChildAt(0), StoreFindWorthDetailsActivity.class);
        View root = details.getBinding().getRoot();
        assertEquals("办公桌上的小确幸", text(root, R.id.store_title));
        assertTrue(text(root, R.id.store_desc).startsWith("一只好用的保温杯"));
        assertEquals(3, details.getBinding().banner.getChildCount());
        details.getBinding().ivBack.performClick();
        // The back button has to finish the details screen.
        assertTrue(details.isFinishing());
    }

    /**
     * Opens the appointment screen from the fourth tab and presses the action on the first of
     * three rows. It then answers the dialog with POSITIVE when confirm is true and NEGATIVE
     * otherwise.
     */
    private static RecyclerView appointments(boolean confirm) throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK05");
        StoreAppointmentActivity screen = open(main, tab(main, 3).findViewById(R.id.store_appointment), StoreAppointmentActivity.class);
        RecyclerView list = screen.findViewById(R.id.store_list);
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.store_action).performClick();
        // getLatestDialog returns the most recently shown dialog, so the cast holds only if the
        // row action shows a MaterialDialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(confirm ? DialogAction.POSITIVE : DialogAction.NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void confirmedCancelRemovesTheAppointment() throws Exception {
        RecyclerView list = appointments(true);
        assertEquals(2, list.getAdapter().getItemCount());
        // Removing row 0 leaves two rows, and the former second row, the smart-lock installation,
        // is now first.
        assertEquals("上门安装 · 智能门锁", text(list.getChildAt(0), R.id.store_title));
    }

    @Test
    public void cancelNotConfirmedKeepsTheAppointment() throws Exception {
        assertEquals(3, appointments(false).getAdapter().getItemCount());
    }

    private static int finishedOrders(String phone) throws Exception {
        MainActivity main = TestBackend.launchMain("DC_TK05");
        // Sign-in happens after launch but before the finished screen opens, so that screen loads
        // for this phone. The shop phone gets 2 rows and any other phone gets 0.
        TestBackend.signIn(phone);
        StoreHadFinishActivity screen = open(main, tab(main, 3).findViewById(R.id.store_finished), StoreHadFinishActivity.class);
        return ((RecyclerView) screen.findViewById(R.id.store_list)).getAdapter().getItemCount();
    }

    @Test
    public void ordersScreensOpenAndFinishedOrdersShowForTheShopPhone() throws Exception {
        assertEquals(2, finishedOrders(StoreConstants.PHONE));
        MainActivity main = TestBackend.launchMain("DC_TK05");
        View me = tab(main, 3);
        // Each open consumes one started intent, so the clicks and checks pair up in order; a
        // non-null binding shows the screen was inflated.
        assertNotNull(open(main, me.findViewById(R.id.store_wait_pay), StoreWaitToPayActivity.class).getBinding());
        assertNotNull(open(main, me.findViewById(R.id.store_wait_receive), StoreWaitToReceiveActivity.class).getBinding());
    }

    @Test
    public void anotherPhoneSeesNoFinishedOrders() throws Exception {
        assertEquals(0, finishedOrders("13800000000"));
    }
}
