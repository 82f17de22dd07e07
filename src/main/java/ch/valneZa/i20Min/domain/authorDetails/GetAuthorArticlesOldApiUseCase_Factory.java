/*
 * Builds GetAuthorArticlesOldApiUseCase objects for Dagger. create stores providers for
 * AppDispatchers and AuthorDetailsRepository. Each get() resolves both providers and passes the
 * results, in constructor order, to newInstance.
 */
package ch.valneZa.i20Min.domain.authorDetails;

import ch.valneza.tmn.data.repositories.author.AuthorDetailsRepository;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAuthorArticlesOldApiUseCase_Factory implements Factory<GetAuthorArticlesOldApiUseCase> {
  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<AuthorDetailsRepository> repositoryProvider;

  public GetAuthorArticlesOldApiUseCase_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<AuthorDetailsRepository> repositoryProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAuthorArticlesOldApiUseCase get() {
    // Resolves both providers on every call and returns a new use case. Nothing is cached here, so
    // any sharing of one instance has to come from how the binding or the providers are scoped.
    return newInstance(appDispatchersProvider.get(), repositoryProvider.get());
  }

  public static GetAuthorArticlesOldApiUseCase_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AuthorDetailsRepository> repositoryProvider) {
    return new GetAuthorArticlesOldApiUseCase_Factory(appDispatchersProvider, repositoryProvider);
  }

  /**
   * Constructs the use case from dependencies that are already resolved, without touching any
   * provider; get() delegates here.
   */
  public static GetAuthorArticlesOldApiUseCase newInstance(AppDispatchers appDispatchers,
      AuthorDetailsRepository repository) {
    return new GetAuthorArticlesOldApiUseCase(appDispatchers, repository);
  }
}
