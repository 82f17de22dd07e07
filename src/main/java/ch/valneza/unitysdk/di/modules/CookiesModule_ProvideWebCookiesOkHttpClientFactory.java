/*
 * Dagger factory that yields the OkHttpClient produced by
 * CookiesModule.provideWebCookiesOkHttpClient from a base client and a WebkitCookieManagerProxy.
 * get resolves both providers, client first, and routes them through the static provide method.
 * That method calls the module singleton and rejects a null result before returning it.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CookiesModule_ProvideWebCookiesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Base client passed on to the module; the factory's own output has the same type, OkHttpClient,
   * so which binding feeds this provider is decided by the graph that constructs the factory.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider;

  public CookiesModule_ProvideWebCookiesOkHttpClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    this.clientProvider = clientProvider;
    this.webkitCookieManagerProxyProvider = webkitCookieManagerProxyProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideWebCookiesOkHttpClient(clientProvider.get(), webkitCookieManagerProxyProvider.get());
  }

  public static CookiesModule_ProvideWebCookiesOkHttpClientFactory create(
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    // Both javax.inject providers are wrapped one by one with Providers.asDaggerProvider, in the
    // same order as the constructor parameters.
    return new CookiesModule_ProvideWebCookiesOkHttpClientFactory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(webkitCookieManagerProxyProvider));
  }

  public static CookiesModule_ProvideWebCookiesOkHttpClientFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    return new CookiesModule_ProvideWebCookiesOkHttpClientFactory(clientProvider, webkitCookieManagerProxyProvider);
  }

  /**
   * The static method lets callers bypass the factory. The module result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OkHttpClient provideWebCookiesOkHttpClient(OkHttpClient client,
      WebkitCookieManagerProxy webkitCookieManagerProxy) {
    OkHttpClient webCookiesClient = CookiesModule.INSTANCE.provideWebCookiesOkHttpClient(client, webkitCookieManagerProxy);
    // A null from the module ends here with a NullPointerException rather than reaching any code
    // that uses the client.
    Preconditions.checkNotNullFromProvides(webCookiesClient);
    return webCookiesClient;
  }
}
