package com.syjc.wmpy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bridenia.app.activity.MainActivity;
import com.bridenia.app.activity.SplashActivity;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubs.BackendServer;
import unnamed.AppContext;
import unnamed.AppPreferences;
import unnamed.UserManager;

/**
 * Test harness: starts the backend stand-in once, points every request of the app at it (the
 * app's URLs stay as written), and clears what a previous test left in static state.
 */
public final class TestBackend {
    public static BackendServer server;
    private static Interceptor toStandIn;

    /** Call first in a test: the stand-in hands out the given template at start. */
    public static BackendServer start(String template) throws Exception {
        if (server == null) {
            server = new BackendServer(new Properties()).start();
        }
        server.settings.setProperty("template", template);
        server.settings.setProperty("homeUrl", "");
        clear(AppPreferences.class, "instance");
        clear(EventBus.class, "defaultInstance");
        HttpUrl target = HttpUrl.get(server.baseUrl());
        AppContext.configureHttp().getOkHttpClientBuilder().interceptors().remove(toStandIn);
        toStandIn = chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(target.host()).port(target.port()).build()).build());
        AppContext.configureHttp().getOkHttpClientBuilder().addInterceptor(toStandIn);
        AppContext.httpManager().refreshInstance();
        return server;
    }

    /**
     * Starts the app as a user does, from the launcher activity with the stand-in handing out the
     * template, with the privacy dialog already agreed to; returns the main screen the splash opens.
     */
    public static MainActivity launchMain(String template) throws Exception {
        start(template);
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setCommonString("dc_xyflag_key", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> template.equals(AppPreferences.getInstance(splash).getHomeTemplate()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    /** Signs the phone in on the stand-in and in the app, as a finished login leaves it. */
    public static String signIn(String phone) {
        String token = server.accounts.signIn(phone);
        UserManager.getInstance().setUserToken(token);
        UserManager.getInstance().setUserPhone(phone);
        AppContext.configureHttp().getMapHeader().put("token", token);
        return token;
    }

    /** Saves a profile on the stand-in through its own upload route, as the app does. */
    public static void storeProfile(String token, String profile) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/loan/updateLoanJsonInfoPo").header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(Collections.singletonMap("content", profile)))).build()).execute().close();
    }

    /** Runs the main looper until the condition holds (requests finish on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
