/*
 * Hands out Retrofit service implementations and keeps each in a memory cache keyed by its
 * interface class. The Retrofit instance is taken from a provider only when it is first needed.
 * refreshInstance drops both the instance and the cache, so later getService calls build new ones.
 * commonRequest subscribes on the IO scheduler, applies RetryWithDelay and delivers results on the
 * main thread.
 */
package unnamed;

import com.bridenia.lib.retrofit.support.interceptor.ProgressInterceptor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import retrofit2.Retrofit;

public class HttpManager {
    ProgressInterceptor mProgressInterceptor;
    Provider<Retrofit> mProviderRetrofit;
    MemoryCache mMemoryCache;
    HttpConfig mHttpConfig;
    private Retrofit retrofit;

    /**
     * synchronized so that two threads asking for the same type cannot both create and cache a
     * service.
     */
    public synchronized <T> T getService(Class<T> type) {
        T service = mMemoryCache.get(type);
        if (service == null) {
            if (retrofit == null) {
                retrofit = mProviderRetrofit.get();
            }
            service = retrofit.create(type);
            mMemoryCache.put(type, service);
        }
        return service;
    }

    /** Drops the Retrofit instance and its services, so the next request uses the current config. */
    public synchronized void refreshInstance() {
        // Only the cached instance is cleared; the next getService asks the provider again.
        retrofit = null;
        mMemoryCache.clear();
    }

    public <T> void commonRequest(Observable<T> observable, Observer<T> observer, String qualifier) {
        // The network call and any retries run on IO, and everything after observeOn, including
        // the observer, runs on the main thread.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
