package ch.valneza.unitysdk.data.repository;

import ch.valneza.unitysdk.data.remote.UnityService;

import d70.a_2;

import r30.e_2;
import r30.k_2;
import r30.m_2;

/**
 * Each get() asks serviceProvider for a UnityService and returns a new ArticleSlideshowRepository;
 * nothing is cached here.
 */
public final class ArticleSlideshowRepository_Factory implements e_2<ArticleSlideshowRepository> {
  private final k_2<UnityService> serviceProvider;

  public ArticleSlideshowRepository_Factory(k_2<UnityService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArticleSlideshowRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Adapts the a_2 through m_2.asDaggerProvider and otherwise matches the k_2 overload below.
   */
  public static ArticleSlideshowRepository_Factory create(
      a_2<UnityService> serviceProvider) {
    return new ArticleSlideshowRepository_Factory(m_2.asDaggerProvider(serviceProvider));
  }

  public static ArticleSlideshowRepository_Factory create(
      k_2<UnityService> serviceProvider) {
    return new ArticleSlideshowRepository_Factory(serviceProvider);
  }

  public static ArticleSlideshowRepository newInstance(UnityService service) {
    return new ArticleSlideshowRepository(service);
  }
}
