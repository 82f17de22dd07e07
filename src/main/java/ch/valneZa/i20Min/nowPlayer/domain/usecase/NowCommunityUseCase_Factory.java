/*
 * Creates the community use case from a single repository dependency. get() queries the repository
 * provider and passes the result to newInstance(), which calls the constructor. The player feed
 * use case factory takes this use case as one of its inputs.
 */
package ch.valneZa.i20Min.nowPlayer.domain.usecase;

import ch.valneZa.i20Min.nowPlayer.data.local.repository.NowCommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowCommunityUseCase_Factory implements Factory<NowCommunityUseCase> {
  public final Provider<NowCommunityRepository> repositoryProvider;

  public NowCommunityUseCase_Factory(Provider<NowCommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NowCommunityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NowCommunityUseCase_Factory create(
      Provider<NowCommunityRepository> repositoryProvider) {
    return new NowCommunityUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a repository instance is already available, such as in a
   * hand-wired setup.
   */
  public static NowCommunityUseCase newInstance(NowCommunityRepository repository) {
    return new NowCommunityUseCase(repository);
  }
}
