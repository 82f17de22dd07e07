package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;

import d70.a_2;

import r30.e_2;
import r30.j_2;
import r30.k_2;
import r30.m_2;

/**
 * A Context is fetched from contextProvider on every get(), and the module is asked for a new
 * AssetsDataManager each time.
 */
public final class UnityDataMiscModule_ProvideAssetsManagerFactory implements e_2<AssetsDataManager> {
  private final k_2<Context> contextProvider;

  public UnityDataMiscModule_ProvideAssetsManagerFactory(k_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsDataManager get() {
    return provideAssetsManager(contextProvider.get());
  }

  public static UnityDataMiscModule_ProvideAssetsManagerFactory create(
      a_2<Context> contextProvider) {
    return new UnityDataMiscModule_ProvideAssetsManagerFactory(m_2.asDaggerProvider(contextProvider));
  }

  public static UnityDataMiscModule_ProvideAssetsManagerFactory create(
      k_2<Context> contextProvider) {
    return new UnityDataMiscModule_ProvideAssetsManagerFactory(contextProvider);
  }

  /**
   * Static entry point usable without a factory; the module's result goes through
   * j_2.checkNotNullFromProvides.
   */
  public static AssetsDataManager provideAssetsManager(Context context) {
    AssetsDataManager manager = UnityDataMiscModule.INSTANCE.provideAssetsManager(context);
    j_2.checkNotNullFromProvides(manager);
    return manager;
  }
}
