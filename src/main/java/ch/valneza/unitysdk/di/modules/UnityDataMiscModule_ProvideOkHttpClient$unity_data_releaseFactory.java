/*
 * Dagger factory producing the OkHttpClient that UnityDataMiscModule builds from a Context, a
 * CookieJar and a UnityDataConfig. The three providers are stored at construction. get resolves
 * them in the order context, cookie jar, config and passes them to the static provide method,
 * which calls the module singleton and throws a NullPointerException if it returns null. Nothing
 * is cached here, so every get asks the module again.
 */
package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.config.UnityDataConfig;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * The jar is handed straight to the module; nothing in this factory reads it.
   */
  private final Provider<CookieJar> cookieJarProvider;

  /**
   * Passed as the third module argument, after the context and the cookie jar.
   */
  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory(
      Provider<Context> contextProvider, Provider<CookieJar> cookieJarProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.contextProvider = contextProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$unity_data_release(contextProvider.get(), cookieJarProvider.get(), unityDataConfigProvider.get());
  }

  /**
   * Each of the three a_2 arguments is adapted through Providers.asDaggerProvider. Their order must
   * match the k_2 overload: context, cookie jar, config.
   */
  public static UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CookieJar> cookieJarProvider,
      javax.inject.Provider<UnityDataConfig> unityDataConfigProvider) {
    return new UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(cookieJarProvider), Providers.asDaggerProvider(unityDataConfigProvider));
  }

  public static UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory create(
      Provider<Context> contextProvider, Provider<CookieJar> cookieJarProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    // Stores the providers unwrapped, in the same order the constructor expects.
    return new UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory(contextProvider, cookieJarProvider, unityDataConfigProvider);
  }

  /**
   * Any caller can use this static method directly. The client from UnityDataMiscModule goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OkHttpClient provideOkHttpClient$unity_data_release(Context context,
      CookieJar cookieJar, UnityDataConfig unityDataConfig) {
    // The arguments are passed positionally, but their three types are distinct, so swapping
    // context, jar and config here would fail to compile instead of mixing them up silently.
    OkHttpClient client = UnityDataMiscModule.INSTANCE.provideOkHttpClient$unity_data_release(context, cookieJar, unityDataConfig);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
