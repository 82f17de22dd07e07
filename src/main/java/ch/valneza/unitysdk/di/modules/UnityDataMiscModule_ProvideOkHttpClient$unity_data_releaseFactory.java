package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.config.UnityDataConfig;

import d70.a_2;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import r30.e_2;
import r30.j_2;
import r30.k_2;
import r30.m_2;

/**
 * Combines a Context, a CookieJar and a UnityDataConfig. All three providers are queried on every
 * get(), and the module builds the client from them each time.
 */
public final class UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory implements e_2<OkHttpClient> {
  private final k_2<Context> contextProvider;

  private final k_2<CookieJar> cookieJarProvider;

  private final k_2<UnityDataConfig> unityDataConfigProvider;

  public UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory(
      k_2<Context> contextProvider, k_2<CookieJar> cookieJarProvider,
      k_2<UnityDataConfig> unityDataConfigProvider) {
    this.contextProvider = contextProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$unity_data_release(contextProvider.get(), cookieJarProvider.get(), unityDataConfigProvider.get());
  }

  /**
   * Each of the three a_2 arguments is adapted through m_2.asDaggerProvider. Their order must
   * match the k_2 overload: context, cookie jar, config.
   */
  public static UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory create(
      a_2<Context> contextProvider, a_2<CookieJar> cookieJarProvider,
      a_2<UnityDataConfig> unityDataConfigProvider) {
    return new UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory(m_2.asDaggerProvider(contextProvider), m_2.asDaggerProvider(cookieJarProvider), m_2.asDaggerProvider(unityDataConfigProvider));
  }

  public static UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory create(
      k_2<Context> contextProvider, k_2<CookieJar> cookieJarProvider,
      k_2<UnityDataConfig> unityDataConfigProvider) {
    return new UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory(contextProvider, cookieJarProvider, unityDataConfigProvider);
  }

  /**
   * Any caller can use this static method directly. The client from UnityDataMiscModule goes
   * through j_2.checkNotNullFromProvides before it is returned.
   */
  public static OkHttpClient provideOkHttpClient$unity_data_release(Context context,
      CookieJar cookieJar, UnityDataConfig unityDataConfig) {
    OkHttpClient client = UnityDataMiscModule.INSTANCE.provideOkHttpClient$unity_data_release(context, cookieJar, unityDataConfig);
    j_2.checkNotNullFromProvides(client);
    return client;
  }
}
