/*
 * Opens WebActivity with different intent extras and inspects it through Robolectric's
 * ShadowWebView. One test checks the title, the loaded URL and the JsBridge registered under the
 * name android. The other checks that the toolbar hides and that a download becomes an ACTION_VIEW
 * intent for the system.
 */
package com.bridenia.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.bridenia.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import unnamed.JsBridge;

/** The web page screen and its JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private WebActivity activity;

    /**
     * Sets the target class on the caller's intent, builds and sets up the activity, and keeps it
     * in the field so tests can reach the activity as well as the returned shadow.
     */
    private ShadowWebView open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), WebActivity.class);
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.base_web));
    }

    @Test
    public void showsTitledPageAndBridgeAnswers() {
        ShadowWebView web = open(new Intent().putExtra("WEB_URL", "file:///android_asset/agree.html").putExtra("WEB_TITLE", "用户协议"));
        assertEquals("用户协议", activity.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/agree.html", web.getLastLoadedUrl());
        // The bridge's methods are called directly from Java, so each answer is checked without
        // running any JavaScript.
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("android");
        assertEquals("com.syjc.wmpy", bridge.jsGetAppPkgName());
        assertEquals("1.0.0", bridge.jsGetAppVersionName());
        assertEquals("sub", bridge.jsSubChannel());
        // jsCallClose must finish the hosting activity.
        bridge.jsCallClose();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hiddenBarAndDownloadHandedToSystem() {
        ShadowWebView web = open(new Intent().putExtra("WEB_URL", "http://home.example/")
                .putExtra("HIDE_TOOLBAR", true).putExtra("NEED_INSTSALL", true));
        assertFalse(activity.getSupportActionBar().isShowing());
        // The download listener is invoked directly, and the URL must come back as the data of the
        // next started activity.
        web.getDownloadListener().onDownloadStart("http://home.example/app.apk", "", "", "", 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://home.example/app.apk", view.getDataString());
    }
}
