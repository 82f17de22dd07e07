/*
 * Produces the teaser cache evictor from remote configuration values. get() takes the config
 * values from their provider, and the static helper asks the module to build the evictor, failing
 * on a null result. The constructor and create() only store the module and the provider, so
 * nothing is resolved until get() runs.
 */
package ch.valneZa.i20Min.nowPlayer.di;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowTeaserCacheEvictor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class NowDataModule_ProvideNowTeaserCacheEvictorFactory implements Factory<NowTeaserCacheEvictor> {
  public final NowDataModule module;

  public final Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider;

  public NowDataModule_ProvideNowTeaserCacheEvictorFactory(NowDataModule module,
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider) {
    this.module = module;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
  }

  @Override
  public NowTeaserCacheEvictor get() {
    // The config provider is queried on each call to get(), and this factory does not cache the
    // evictor it returns.
    return provideNowTeaserCacheEvictor(module, remoteConfigValuesProvider.get());
  }

  public static NowDataModule_ProvideNowTeaserCacheEvictorFactory create(NowDataModule module,
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider) {
    return new NowDataModule_ProvideNowTeaserCacheEvictorFactory(module, remoteConfigValuesProvider);
  }

  public static NowTeaserCacheEvictor provideNowTeaserCacheEvictor(NowDataModule instance,
      FirebaseConfigValuesProvider remoteConfigValues) {
    return Preconditions.checkNotNullFromProvides(instance.provideNowTeaserCacheEvictor(remoteConfigValues));
  }
}
