/*
 * Dagger factory for ArticleSlideshowRepository, whose only dependency is a UnityService. get
 * resolves the service from the stored provider and passes it to newInstance, which calls the
 * repository constructor.
 */
package ch.valneza.unitysdk.data.repository;

import ch.valneza.unitysdk.data.remote.UnityService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleSlideshowRepository_Factory implements Factory<ArticleSlideshowRepository> {
  /**
   * The provider is kept rather than resolved at construction, so the service is fetched lazily on
   * each get.
   */
  private final Provider<UnityService> serviceProvider;

  public ArticleSlideshowRepository_Factory(Provider<UnityService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArticleSlideshowRepository get() {
    // Every call resolves the provider again and returns a distinct repository.
    return newInstance(serviceProvider.get());
  }

  /**
   * Adapts the a_2 through Providers.asDaggerProvider and otherwise matches the k_2 overload below.
   */
  public static ArticleSlideshowRepository_Factory create(
      javax.inject.Provider<UnityService> serviceProvider) {
    return new ArticleSlideshowRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static ArticleSlideshowRepository_Factory create(
      Provider<UnityService> serviceProvider) {
    return new ArticleSlideshowRepository_Factory(serviceProvider);
  }

  public static ArticleSlideshowRepository newInstance(UnityService service) {
    return new ArticleSlideshowRepository(service);
  }
}
