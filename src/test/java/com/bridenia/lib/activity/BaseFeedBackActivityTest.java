/*
 * Checks the feedback screen against TestBackend in one pass. Typed text drives the count label
 * and the submit button, and a submit must close the screen, show a toast and leave the text in
 * the server's feedback store.
 */
package com.bridenia.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bridenia.lib.R;
import com.syjc.wmpy.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback count, button from five characters, submit. */
@RunWith(RobolectricTestRunner.class)
public class BaseFeedBackActivityTest {

    @Test
    public void countFollowsTypingAndSubmitCloses() throws Exception {
        TestBackend.start("DC_TK03");
        BaseFeedBackActivity activity = Robolectric.buildActivity(BaseFeedBackActivity.class).setup().get();
        EditText input = (EditText) activity.findViewById(R.id.feedback_input);
        input.setText("很好用");
        // Idling the main looper runs the work the text change posted there, so the count and
        // button are up to date before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", ((TextView) activity.findViewById(R.id.feedback_count)).getText().toString());
        // Three characters give a count of 3 and keep submit off, while the six-character text
        // enables it, so the threshold lies above 3 and at most 6.
        assertFalse(activity.findViewById(R.id.feedback_submit).isEnabled());
        input.setText("很好用的应用");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6", ((TextView) activity.findViewById(R.id.feedback_count)).getText().toString());
        assertTrue(activity.findViewById(R.id.feedback_submit).isEnabled());
        activity.findViewById(R.id.feedback_submit).performClick();
        // Finishing is the signal that the submit request has completed, after which the toast and
        // server store are checked.
        TestBackend.await(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackend.server.accounts.feedback.contains("很好用的应用"));
    }
}
