package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;

import d70.a_2;

import okhttp3.OkHttpClient;

import r30.e_2;
import r30.j_2;
import r30.k_2;
import r30.m_2;

/**
 * Builds a second OkHttpClient from a base client plus a WebkitCookieManagerProxy. Both providers
 * are called again on every get(), so no client is cached here.
 */
public final class CookiesModule_ProvideWebCookiesOkHttpClientFactory implements e_2<OkHttpClient> {
  private final k_2<OkHttpClient> clientProvider;

  private final k_2<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider;

  public CookiesModule_ProvideWebCookiesOkHttpClientFactory(k_2<OkHttpClient> clientProvider,
      k_2<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    this.clientProvider = clientProvider;
    this.webkitCookieManagerProxyProvider = webkitCookieManagerProxyProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideWebCookiesOkHttpClient(clientProvider.get(), webkitCookieManagerProxyProvider.get());
  }

  public static CookiesModule_ProvideWebCookiesOkHttpClientFactory create(
      a_2<OkHttpClient> clientProvider,
      a_2<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    return new CookiesModule_ProvideWebCookiesOkHttpClientFactory(m_2.asDaggerProvider(clientProvider), m_2.asDaggerProvider(webkitCookieManagerProxyProvider));
  }

  public static CookiesModule_ProvideWebCookiesOkHttpClientFactory create(
      k_2<OkHttpClient> clientProvider,
      k_2<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    return new CookiesModule_ProvideWebCookiesOkHttpClientFactory(clientProvider, webkitCookieManagerProxyProvider);
  }

  /**
   * The static method lets callers bypass the factory. The module result goes through
   * j_2.checkNotNullFromProvides before it is returned.
   */
  public static OkHttpClient provideWebCookiesOkHttpClient(OkHttpClient client,
      WebkitCookieManagerProxy webkitCookieManagerProxy) {
    OkHttpClient webCookiesClient = CookiesModule.INSTANCE.provideWebCookiesOkHttpClient(client, webkitCookieManagerProxy);
    j_2.checkNotNullFromProvides(webCookiesClient);
    return webCookiesClient;
  }
}
