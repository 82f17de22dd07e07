/*
 * Builds the crawler use case from remote configuration values and a repository. get() resolves
 * the config values first and the repository second, then forwards both to newInstance(), which
 * calls the constructor in that order. Nothing is cached here, so each get() call builds another
 * use case.
 */
package ch.valneZa.i20Min.nowPlayer.domain.usecase;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.nowPlayer.data.repository.NowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowCrawlerUseCase_Factory implements Factory<NowCrawlerUseCase> {
  public final Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider;

  /**
   * Although the field is called serviceProvider, it supplies a NowRepository, which newInstance()
   * receives as the parameter named service.
   */
  public final Provider<NowRepository> serviceProvider;

  public NowCrawlerUseCase_Factory(Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<NowRepository> serviceProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NowCrawlerUseCase get() {
    return newInstance(remoteConfigValuesProvider.get(), serviceProvider.get());
  }

  public static NowCrawlerUseCase_Factory create(
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<NowRepository> serviceProvider) {
    return new NowCrawlerUseCase_Factory(remoteConfigValuesProvider, serviceProvider);
  }

  public static NowCrawlerUseCase newInstance(FirebaseConfigValuesProvider remoteConfigValues,
      NowRepository service) {
    return new NowCrawlerUseCase(remoteConfigValues, service);
  }
}
