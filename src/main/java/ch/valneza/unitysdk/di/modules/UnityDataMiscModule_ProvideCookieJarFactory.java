/*
 * Dependency-free Dagger factory for the OkHttp CookieJar from UnityDataMiscModule; create returns
 * a lazily created shared factory, and get delegates to provideCookieJar.
 */
package ch.valneza.unitysdk.di.modules;

import okhttp3.CookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnityDataMiscModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  @Override
  public CookieJar get() {
    return provideCookieJar();
  }

  public static UnityDataMiscModule_ProvideCookieJarFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Takes no inputs. Each call asks the module again, and the jar goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static CookieJar provideCookieJar() {
    CookieJar jar = UnityDataMiscModule.INSTANCE.provideCookieJar();
    Preconditions.checkNotNullFromProvides(jar);
    return jar;
  }

  /**
   * Nested holder, so INSTANCE is created by JVM class initialization on the first use of create,
   * with no locking code needed.
   */
  public static final class InstanceHolder {
    static final UnityDataMiscModule_ProvideCookieJarFactory INSTANCE = new UnityDataMiscModule_ProvideCookieJarFactory();

    private InstanceHolder() {}
  }
}
