/*
 * Dagger members injector that writes dependencies straight into the fields of an existing
 * HttpManager. injectMembers resolves the interceptor, memory cache and config from their
 * providers at call time and passes the Retrofit provider through unresolved. The static setters
 * are shared with HttpManagerFactory, so both paths fill the same four fields the same way.
 * Because the setters assign fields directly, those HttpManager fields must stay visible to this
 * package.
 */
package unnamed;

import com.bridenia.lib.retrofit.support.interceptor.ProgressInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpManagerMembersInjector implements MembersInjector<HttpManager> {
  private final Provider<ProgressInterceptor> interceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<HttpConfig> httpConfigProvider;

  public HttpManagerMembersInjector(
      Provider<ProgressInterceptor> interceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<HttpConfig> httpConfigProvider) {
    this.interceptorProvider = interceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.httpConfigProvider = httpConfigProvider;
  }

  /**
   * Returns a new injector holding the providers; a second call gives another injector, not a
   * shared one.
   */
  public static MembersInjector<HttpManager> create(
      Provider<ProgressInterceptor> interceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<HttpConfig> httpConfigProvider) {
    return new HttpManagerMembersInjector(
        interceptorProvider, retrofitProvider, memoryCacheProvider, httpConfigProvider);
  }

  @Override
  public void injectMembers(HttpManager instance) {
    injectMProgressInterceptor(instance, interceptorProvider.get());
    // The provider is stored rather than called, so no Retrofit is built during injection.
    injectMProviderRetrofit(instance, retrofitProvider);
    injectMMemoryCache(instance, memoryCacheProvider.get());
    injectMHttpConfig(instance, httpConfigProvider.get());
  }

  public static void injectMProgressInterceptor(
      HttpManager instance, ProgressInterceptor MProgressInterceptor) {
    instance.mProgressInterceptor = MProgressInterceptor;
  }

  public static void injectMProviderRetrofit(
      HttpManager instance, Provider<Retrofit> MProviderRetrofit) {
    instance.mProviderRetrofit = MProviderRetrofit;
  }

  public static void injectMMemoryCache(HttpManager instance, MemoryCache MMemoryCache) {
    instance.mMemoryCache = MMemoryCache;
  }

  public static void injectMHttpConfig(HttpManager instance, HttpConfig MHttpConfig) {
    instance.mHttpConfig = MHttpConfig;
  }
}
