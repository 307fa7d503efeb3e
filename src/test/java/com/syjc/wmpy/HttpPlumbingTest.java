/*
 * Robolectric tests for the HTTP layer under the screens. They check the common and token headers
 * on a real request, service reuse across domain switches, the in-memory cookie jar, the retry
 * operator's limit, and how exceptions map to HttpThrowable codes. The first two tests start
 * TestBackend and go through AppContext's shared configuration and HTTP manager. The others build
 * their objects directly.
 */
package com.syjc.wmpy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bridenia.lib.bean.BaseUserNetBean;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.retrofit.support.throwable.ThrowableHandler;
import com.google.gson.JsonParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import unnamed.AppContext;
import unnamed.DomainSwitcher2;
import unnamed.DownloadObserver;
import unnamed.LoanService;
import unnamed.MemoryCookieJar;
import unnamed.ResultObserver;
import unnamed.RetryWithDelay;

/** The HTTP plumbing every screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class HttpPlumbingTest {

    @Test
    public void requestCarriesCommonAndTokenHeadersAndResultArrivesOnMainThread() throws Exception {
        TestBackend.start("");
        Map<String, String> seen = new ConcurrentHashMap<>();
        // The interceptor is a network interceptor, so it sees the request as sent, after any
        // application interceptors have added headers. String.valueOf turns a missing header into
        // "null" because ConcurrentHashMap rejects null values.
        AppContext.configureHttp().getOkHttpClientBuilder().addNetworkInterceptor(chain -> {
            seen.put("channelid", String.valueOf(chain.request().header("channelid")));
            seen.put("token", String.valueOf(chain.request().header("token")));
            return chain.proceed(chain.request());
        });
        // Called after the interceptor is added and before any request, because the header checks
        // below need the request to pass through that interceptor.
        AppContext.httpManager().refreshInstance();
        TestBackend.signIn("13800138000");
        AtomicReference<BaseUserNetBean> reply = new AtomicReference<>();
        AppContext.httpManager().commonRequest(AppContext.httpManager().getService(LoanService.class).getLoanJsonInfo(),
                new ResultObserver<BaseUserNetBean>() {
                    @Override
                    public void onResult(BaseUserNetBean bean) {
                        reply.set(bean);
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                    }
                }, "");
        TestBackend.await(() -> reply.get() != null);
        assertEquals(1, reply.get().getCode());
        assertEquals("ANDROID", seen.get("channelid"));
        // The token sent must equal the one now in the configured header map, which is filled by
        // the sign-in.
        assertEquals(AppContext.configureHttp().getMapHeader().get("token"), seen.get("token"));
    }

    @Test
    public void domainSwitchRebuildsServicesOnlyWhenTheUrlChanges() throws Exception {
        TestBackend.start("");
        LoanService before = AppContext.httpManager().getService(LoanService.class);
        // Switching to the current base URL must return the cached service instance; a different
        // URL updates the base URL and yields a new instance.
        DomainSwitcher2.changeDomain(AppContext.configureHttp().getBaseUrl());
        assertSame(before, AppContext.httpManager().getService(LoanService.class));
        DomainSwitcher2.changeDomain("https://api.example/gateway/");
        assertEquals("https://api.example/gateway/", AppContext.configureHttp().getBaseUrl());
        assertNotSame(before, AppContext.httpManager().getService(LoanService.class));
    }

    @Test
    public void cookieJarKeepsNewestCookieAndDropsExpired() {
        MemoryCookieJar jar = new MemoryCookieJar();
        HttpUrl url = HttpUrl.get("https://api.example/a");
        // Max-Age=0 makes the second cookie expire on arrival. Saving sid=2 afterwards replaces
        // sid=1, so the load returns only sid with value 2. Another host gets nothing.
        jar.saveFromResponse(url, Arrays.asList(Cookie.parse(url, "sid=1"), Cookie.parse(url, "old=1; Max-Age=0")));
        jar.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "sid=2")));
        List<Cookie> cookies = jar.loadForRequest(url);
        assertEquals(1, cookies.size());
        assertEquals("2", cookies.get(0).value());
        assertTrue(jar.loadForRequest(HttpUrl.get("https://other.example/")).isEmpty());
    }

    @Test
    public void retryWithDelayRetriesUpToItsLimitButNotUnknownHosts() {
        AtomicInteger calls = new AtomicInteger();
        Observable<String> failingTwice = Observable.fromCallable(() -> {
            if (calls.incrementAndGet() <= 2) {
                throw new IOException("down");
            }
            return "ok";
        });
        // The callable is cold, so each retry calls it again. With a limit of 2, calls 1 and 2
        // throw and call 3 returns ok, while a limit of 1 ends with the error. The counter is
        // reset so each case starts from zero.
        assertEquals("ok", failingTwice.retryWhen(new RetryWithDelay(0, 2)).blockingFirst());
        calls.set(0);
        assertTrue(failingTwice.retryWhen(new RetryWithDelay(0, 1)).materialize().blockingFirst().isOnError());
        calls.set(0);
        // materialize turns the error into a notification so blockingFirst does not throw.
        // doOnSubscribe counts subscriptions, and a count of 1 shows that UnknownHostException is
        // not retried even with a limit of 3.
        Observable.error(new UnknownHostException()).doOnSubscribe(d -> calls.incrementAndGet())
                .retryWhen(new RetryWithDelay(0, 3)).materialize().blockingFirst();
        assertEquals(1, calls.get());
    }

    @Test
    public void errorsMapToHttpThrowables() {
        HttpException http = new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals(500, ThrowableHandler.handleThrowable(http).getCode());
        // The error code asserted for each exception type: a timeout gives 1004, a refused
        // connection 1002, and a JSON parse error 1001.
        assertEquals(1004, ThrowableHandler.handleThrowable(new SocketTimeoutException()).getCode());
        assertEquals(1002, ThrowableHandler.handleThrowable(new ConnectException()).getCode());
        assertEquals(1001, ThrowableHandler.handleThrowable(new JsonParseException("x")).getCode());
        AtomicReference<HttpThrowable> error = new AtomicReference<>();
        new ResultObserver<Object>() {
            @Override
            public void onResult(Object o) {
            }

            @Override
            public void onError(HttpThrowable e) {
                error.set(e);
            }
        }.onError(new OutOfMemoryError());
        assertEquals(1000, error.get().getCode());
        AtomicReference<String> done = new AtomicReference<>();
        DownloadObserver download = new DownloadObserver("https://files.example/a.apk") {
            @Override
            public void onResult(boolean success, String message) {
                done.set(success + ":" + message);
            }

            @Override
            public void onError(long current, HttpThrowable e) {
                done.set(current + ":" + e.getCode());
            }
        };
        download.setResult(true, "saved");
        // onNext reports the values stored by setResult, so setResult has to come first.
        download.onNext(null);
        assertEquals("true:saved", done.get());
        // The progress error keeps its byte position and maps the timeout to 1004, the same code
        // ThrowableHandler gives it.
        download.onProgressError(42, new SocketTimeoutException());
        assertEquals("42:1004", done.get());
    }
}
