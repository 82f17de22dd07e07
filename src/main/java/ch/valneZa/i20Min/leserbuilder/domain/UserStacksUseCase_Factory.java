/*
 * Builds UserStacksUseCase objects for Dagger from a LeserbuilderRepository provider and a
 * LeserBuilderUrlProvider provider. create wraps the providers. get() resolves both and passes
 * them to newInstance, which calls the constructor.
 */
package ch.valneZa.i20Min.leserbuilder.domain;

import ch.valneZa.i20Min.leserbuilder.data.misc.LeserBuilderUrlProvider;
import ch.valneZa.i20Min.leserbuilder.data.repository.LeserbuilderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserStacksUseCase_Factory implements Factory<UserStacksUseCase> {
  public final Provider<LeserbuilderRepository> repositoryProvider;

  public final Provider<LeserBuilderUrlProvider> urlProvider;

  public UserStacksUseCase_Factory(Provider<LeserbuilderRepository> repositoryProvider,
      Provider<LeserBuilderUrlProvider> urlProvider) {
    this.repositoryProvider = repositoryProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public UserStacksUseCase get() {
    // No instance is kept: every call resolves the repository and the URL provider again and
    // builds a new use case. The repository goes first to match the constructor.
    return newInstance(repositoryProvider.get(), urlProvider.get());
  }

  public static UserStacksUseCase_Factory create(
      Provider<LeserbuilderRepository> repositoryProvider,
      Provider<LeserBuilderUrlProvider> urlProvider) {
    return new UserStacksUseCase_Factory(repositoryProvider, urlProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static UserStacksUseCase newInstance(LeserbuilderRepository repository,
      LeserBuilderUrlProvider urlProvider) {
    return new UserStacksUseCase(repository, urlProvider);
  }
}
