/*
 * Builds the media cache used for teasers from the application taken from one provider and the
 * cache evictor taken from another. Because the evictor is itself injected, producing this cache
 * first runs whatever supplies the evictor, such as the evictor factory, which reads remote config
 * values. The static helper passes both values to the module and rejects a null cache.
 */
package ch.valneZa.i20Min.nowPlayer.di;

import android.app.Application;

import androidx.media3.datasource.cache.Cache;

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
public final class NowDataModule_ProvideNowTeaserPlayerCacheFactory implements Factory<Cache> {
  public final NowDataModule module;

  public final Provider<Application> contextProvider;

  public final Provider<NowTeaserCacheEvictor> cacheEvictorProvider;

  public NowDataModule_ProvideNowTeaserPlayerCacheFactory(NowDataModule module,
      Provider<Application> contextProvider,
      Provider<NowTeaserCacheEvictor> cacheEvictorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheEvictorProvider = cacheEvictorProvider;
  }

  @Override
  public Cache get() {
    // Java evaluates arguments left to right, so the application provider is queried before the
    // evictor provider.
    return provideNowTeaserPlayerCache(module, contextProvider.get(), cacheEvictorProvider.get());
  }

  public static NowDataModule_ProvideNowTeaserPlayerCacheFactory create(NowDataModule module,
      Provider<Application> contextProvider,
      Provider<NowTeaserCacheEvictor> cacheEvictorProvider) {
    return new NowDataModule_ProvideNowTeaserPlayerCacheFactory(module, contextProvider, cacheEvictorProvider);
  }

  public static Cache provideNowTeaserPlayerCache(NowDataModule instance, Application context,
      NowTeaserCacheEvictor cacheEvictor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNowTeaserPlayerCache(context, cacheEvictor));
  }
}
