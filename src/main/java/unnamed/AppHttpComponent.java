/*
 * Hand-written HttpComponent that owns, for its whole lifetime, one HttpConfig, an in-memory
 * cookie jar, a progress interceptor and a memory cache. httpManager creates the HttpManager once,
 * lazily and under a lock, handing HttpManagerFactory suppliers instead of built objects.
 * okHttpClient starts from the config's own builder and adds timeouts, cookies, a header
 * interceptor, the progress interceptor and optional logging.
 */
package unnamed;

import android.app.Application;

import com.bridenia.lib.retrofit.support.interceptor.ProgressInterceptor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP graph: one config, cookie jar, cache and HttpManager; the client and Retrofit are built
 * from the config as it is when asked, so a changed base URL or header takes effect.
 */
public final class AppHttpComponent implements HttpComponent {
    private final Application application;
    private final HttpConfig httpConfig = new HttpConfig();
    private final CookieJar cookieJar = new MemoryCookieJar();
    private final ProgressInterceptor progressInterceptor = new ProgressInterceptor();
    private final MemoryCache memoryCache = new MemoryCache();
    private HttpManager httpManager;

    private AppHttpComponent(Application application) {
        this.application = application;
    }

    public static Builder builder() {
        // The builder keeps only the application; build may run with it unset, which gives a
        // component whose application() returns null.
        return new Builder() {
            private Application application;

            @Override
            public Builder application(Application application) {
                this.application = application;
                return this;
            }

            @Override
            public HttpComponent build() {
                return new AppHttpComponent(application);
            }
        };
    }

    @Override
    public void inject(AppContext context) {
        // Injecting here triggers creation of the HttpManager, so init pays that cost up front.
        context.httpManager = httpManager();
    }

    @Override
    public synchronized HttpManager httpManager() {
        // Being synchronized, two threads asking at the same time both get the same manager.
        if (httpManager == null) {
            // The suppliers are passed uncalled, and each call to the Retrofit supplier builds a
            // new Retrofit with a new client from the current config. When they are invoked is up
            // to HttpManagerFactory.
            httpManager = HttpManagerFactory.create(() -> progressInterceptor, () -> new Retrofit.Builder()
                            .baseUrl(httpConfig.getBaseUrl())
                            .client(okHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build(),
                    () -> memoryCache, () -> httpConfig).get();
        }
        return httpManager;
    }

    @Override
    public OkHttpClient okHttpClient() {
        // build() followed by newBuilder() copies the config builder's settings into a fresh
        // builder, so the additions below never change the config's own builder. The timeout is
        // read in seconds.
        OkHttpClient.Builder builder = httpConfig.getOkHttpClientBuilder().build().newBuilder()
                .connectTimeout(httpConfig.getConnectTimeout(), TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(chain -> {
                    // Headers are read from the config on every request, so a header changed later
                    // applies from then on; header() replaces any same-named header already on the
                    // request.
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : httpConfig.getMapHeader().entrySet()) {
                        requestBuilder.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(requestBuilder.build());
                })
                .addInterceptor(progressInterceptor);
        // Logging is checked only when a client is built, so turning it on later affects only
        // clients built afterwards.
        if (httpConfig.isUseLog()) {
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
        }
        return builder.build();
    }

    @Override
    public HttpConfig httpConfig() {
        return httpConfig;
    }

    @Override
    public Application application() {
        return application;
    }
}
