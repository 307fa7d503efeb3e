/*
 * Robolectric tests of the app's start: what application start-up puts into preferences, HTTP
 * headers and channel info, and where the splash screen goes once it has fetched and stored the
 * start configuration. Each splash test calls TestBackend.start first, which drops cached
 * preferences and routes the app's requests to the test server. It then builds SplashActivity and
 * waits with TestBackend.await until the expected value is stored. Finally it advances the main
 * looper's clock by 2000 ms so the splash's delayed start of the next screen can run, and reads
 * the started intent from the splash's shadow.
 */
package com.syjc.wmpy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bridenia.app.activity.MainActivity;
import com.bridenia.app.activity.SplashActivity;
import com.bridenia.lib.base.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import unnamed.AppContext;
import unnamed.AppPreferences;
import unnamed.ChannelInfo;

/** App start-up and the splash's start configuration. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void appInitSetsDeviceIdHeadersBaseUrlAndChannel() {
        // No TestBackend call here: these values come only from the app's own start-up, which
        // Robolectric runs for each test.
        assertFalse(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getUUID().isEmpty());
        Map<String, String> headers = AppContext.configureHttp().getMapHeader();
        assertEquals("ANDROID", headers.get("channelid"));
        assertEquals("com.syjc.wmpy", headers.get("appid"));
        assertEquals("official", headers.get("appstore"));
        assertTrue(headers.get("deviceTDId").startsWith("UUID"));
        // No sign-in happens in this test; TestBackend.signIn is what puts a token into this same
        // header map.
        assertFalse(headers.containsKey("token"));
        // The configured base URL is checked as written; TestBackend only rewrites scheme, host
        // and port of each outgoing request through an interceptor and leaves this value alone.
        assertEquals("https://203.0.113.10:8082/", AppContext.configureHttp().getBaseUrl());
        assertFalse(AppContext.configureHttp().isUseLog());
        assertEquals("main", ChannelInfo.getChannel());
        assertEquals("sub", ChannelInfo.getSubChannel());
    }

    @Test
    public void splashSavesStartConfigThenOpensMainAfterTwoSeconds() throws Exception {
        TestBackend.start("DC_TK06");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(() -> "DC_TK06".equals(AppPreferences.getInstance(splash).getHomeTemplate()));
        // Nothing has been started yet: the splash opens the next screen only after a delay, which
        // the idleFor call below lets pass.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensHomeUrlPageWhenConfigured() throws Exception {
        // The template is empty here; the home URL decides the target. It is set after start
        // because start resets homeUrl to empty.
        TestBackend.start("");
        TestBackend.server.settings.setProperty("homeUrl", "https://home.example/index.html");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(() -> !AppPreferences.getInstance(splash).getHomeUrlPage().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The home URL travels under WEB_URL, with HIDE_TOOLBAR and NEED_INSTSALL both true.
        assertEquals("https://home.example/index.html", next.getStringExtra("WEB_URL"));
        assertTrue(next.getBooleanExtra("HIDE_TOOLBAR", false));
        assertTrue(next.getBooleanExtra("NEED_INSTSALL", false));
    }

    @Test
    public void splashOpensMainWhenTheHomeLinkIsNoWebPage() throws Exception {
        TestBackend.start("DC_TK06");
        // A file URL into the app's assets is no http page, so the stored home page stays empty,
        // as checked below, and the template leads to the main screen.
        TestBackend.server.settings.setProperty("homeUrl", "file:///android_asset/agree.html");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(() -> "DC_TK06".equals(AppPreferences.getInstance(splash).getHomeTemplate()));
        assertEquals("", AppPreferences.getInstance(splash).getHomeUrlPage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
