/*
 * Dagger factory for AppDispatchers without dependencies; its single shared instance comes from
 * create, and every get goes through provideAppExector.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnityDataMiscModule_ProvideAppExectorFactory implements Factory<AppDispatchers> {
  @Override
  public AppDispatchers get() {
    // Each call re-enters the module, so whether the same AppDispatchers comes back depends on
    // UnityDataMiscModule, not on this factory.
    return provideAppExector();
  }

  public static UnityDataMiscModule_ProvideAppExectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to UnityDataMiscModule.INSTANCE with no inputs. The result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AppDispatchers provideAppExector() {
    AppDispatchers dispatchers = UnityDataMiscModule.INSTANCE.provideAppExector();
    Preconditions.checkNotNullFromProvides(dispatchers);
    return dispatchers;
  }

  /**
   * Lazy holder: INSTANCE is created on the first call to create.
   */
  public static final class InstanceHolder {
    static final UnityDataMiscModule_ProvideAppExectorFactory INSTANCE = new UnityDataMiscModule_ProvideAppExectorFactory();

    private InstanceHolder() {}
  }
}
