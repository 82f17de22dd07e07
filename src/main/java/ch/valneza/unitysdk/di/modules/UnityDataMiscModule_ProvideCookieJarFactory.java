package ch.valneza.unitysdk.di.modules;

import okhttp3.CookieJar;

import r30.e_2;
import r30.j_2;

public final class UnityDataMiscModule_ProvideCookieJarFactory implements e_2<CookieJar> {
  @Override
  public CookieJar get() {
    return provideCookieJar();
  }

  public static UnityDataMiscModule_ProvideCookieJarFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Takes no inputs. Each call asks the module again, and the jar goes through
   * j_2.checkNotNullFromProvides.
   */
  public static CookieJar provideCookieJar() {
    CookieJar jar = UnityDataMiscModule.INSTANCE.provideCookieJar();
    j_2.checkNotNullFromProvides(jar);
    return jar;
  }

  public static final class InstanceHolder {
    static final UnityDataMiscModule_ProvideCookieJarFactory INSTANCE = new UnityDataMiscModule_ProvideCookieJarFactory();

    private InstanceHolder() {}
  }
}
