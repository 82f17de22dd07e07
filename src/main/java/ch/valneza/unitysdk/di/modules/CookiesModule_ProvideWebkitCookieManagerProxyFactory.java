/*
 * Input-free Dagger factory for WebkitCookieManagerProxy: create gives one shared factory
 * instance, and get forwards to the static provide method, which asks the CookiesModule singleton
 * on each call.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CookiesModule_ProvideWebkitCookieManagerProxyFactory implements Factory<WebkitCookieManagerProxy> {
  @Override
  public WebkitCookieManagerProxy get() {
    return provideWebkitCookieManagerProxy();
  }

  public static CookiesModule_ProvideWebkitCookieManagerProxyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to CookiesModule.INSTANCE and passes the result through
   * Preconditions.checkNotNullFromProvides.
   */
  public static WebkitCookieManagerProxy provideWebkitCookieManagerProxy() {
    WebkitCookieManagerProxy proxy = CookiesModule.INSTANCE.provideWebkitCookieManagerProxy();
    Preconditions.checkNotNullFromProvides(proxy);
    return proxy;
  }

  /**
   * The JVM initializes this holder class only on first access, so the shared factory is built
   * lazily and exactly once per class loader.
   */
  public static final class InstanceHolder {
    static final CookiesModule_ProvideWebkitCookieManagerProxyFactory INSTANCE = new CookiesModule_ProvideWebkitCookieManagerProxyFactory();

    private InstanceHolder() {}
  }
}
