package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.AppDispatchers;

import r30.e_2;
import r30.j_2;

public final class UnityDataMiscModule_ProvideAppExectorFactory implements e_2<AppDispatchers> {
  @Override
  public AppDispatchers get() {
    return provideAppExector();
  }

  public static UnityDataMiscModule_ProvideAppExectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to UnityDataMiscModule.INSTANCE with no inputs. The result goes through
   * j_2.checkNotNullFromProvides before it is returned.
   */
  public static AppDispatchers provideAppExector() {
    AppDispatchers dispatchers = UnityDataMiscModule.INSTANCE.provideAppExector();
    j_2.checkNotNullFromProvides(dispatchers);
    return dispatchers;
  }

  public static final class InstanceHolder {
    static final UnityDataMiscModule_ProvideAppExectorFactory INSTANCE = new UnityDataMiscModule_ProvideAppExectorFactory();

    private InstanceHolder() {}
  }
}
