/*
 * Dagger factory that produces HttpManager objects: get creates a fresh HttpManager on every call
 * and fills its four dependency fields through the static setters of HttpManagerMembersInjector.
 * The interceptor, memory cache and config are resolved from their providers once per get.
 * Retrofit is handed over as the provider itself, so the manager decides when to obtain a
 * Retrofit.
 */
package unnamed;

import com.bridenia.lib.retrofit.support.interceptor.ProgressInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpManagerFactory implements Factory<HttpManager> {
  private final Provider<ProgressInterceptor> interceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<HttpConfig> httpConfigProvider;

  public HttpManagerFactory(
      Provider<ProgressInterceptor> interceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<HttpConfig> httpConfigProvider) {
    this.interceptorProvider = interceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.httpConfigProvider = httpConfigProvider;
  }

  @Override
  public HttpManager get() {
    HttpManager instance = newInstance();
    HttpManagerMembersInjector.injectMProgressInterceptor(instance, interceptorProvider.get());
    HttpManagerMembersInjector.injectMProviderRetrofit(instance, retrofitProvider);
    HttpManagerMembersInjector.injectMMemoryCache(instance, memoryCacheProvider.get());
    HttpManagerMembersInjector.injectMHttpConfig(instance, httpConfigProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the four providers; nothing is resolved until get.
   */
  public static HttpManagerFactory create(
      Provider<ProgressInterceptor> interceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<HttpConfig> httpConfigProvider) {
    return new HttpManagerFactory(
        interceptorProvider, retrofitProvider, memoryCacheProvider, httpConfigProvider);
  }

  /**
   * Builds a bare HttpManager with no injected fields; get fills them in right after.
   */
  public static HttpManager newInstance() {
    return new HttpManager();
  }
}
