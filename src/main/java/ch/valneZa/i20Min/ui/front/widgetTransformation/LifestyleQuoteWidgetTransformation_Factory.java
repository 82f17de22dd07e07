/*
 * Creates LifestyleQuoteWidgetTransformation objects for Dagger from three providers: a
 * UnityRepository, a UnityPushApi and AppDispatchers. get() resolves them in that order and hands
 * them to newInstance, which calls the constructor. The two create overloads differ only in
 * whether the providers are first adapted with Providers.asDaggerProvider.
 */
package ch.valneZa.i20Min.ui.front.widgetTransformation;

import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LifestyleQuoteWidgetTransformation_Factory implements Factory<LifestyleQuoteWidgetTransformation> {
  /**
   * Supplies the UnityRepository that the transformation receives under the parameter name
   * unityStoryRepository.
   */
  private final Provider<UnityRepository> unityStoryRepositoryProvider;

  private final Provider<UnityPushApi> unityPushApiProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public LifestyleQuoteWidgetTransformation_Factory(
      Provider<UnityRepository> unityStoryRepositoryProvider,
      Provider<UnityPushApi> unityPushApiProvider, Provider<AppDispatchers> dispatchersProvider) {
    this.unityStoryRepositoryProvider = unityStoryRepositoryProvider;
    this.unityPushApiProvider = unityPushApiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LifestyleQuoteWidgetTransformation get() {
    // Each call resolves the repository, the push API and the dispatchers again from their
    // providers and builds a new transformation.
    return newInstance(unityStoryRepositoryProvider.get(), unityPushApiProvider.get(), dispatchersProvider.get());
  }

  public static LifestyleQuoteWidgetTransformation_Factory create(
      javax.inject.Provider<UnityRepository> unityStoryRepositoryProvider,
      javax.inject.Provider<UnityPushApi> unityPushApiProvider,
      javax.inject.Provider<AppDispatchers> dispatchersProvider) {
    return new LifestyleQuoteWidgetTransformation_Factory(Providers.asDaggerProvider(unityStoryRepositoryProvider), Providers.asDaggerProvider(unityPushApiProvider), Providers.asDaggerProvider(dispatchersProvider));
  }

  public static LifestyleQuoteWidgetTransformation_Factory create(
      Provider<UnityRepository> unityStoryRepositoryProvider,
      Provider<UnityPushApi> unityPushApiProvider, Provider<AppDispatchers> dispatchersProvider) {
    return new LifestyleQuoteWidgetTransformation_Factory(unityStoryRepositoryProvider, unityPushApiProvider, dispatchersProvider);
  }

  /**
   * Static builder for callers that already hold the repository, the push API and the dispatchers;
   * no provider is touched.
   */
  public static LifestyleQuoteWidgetTransformation newInstance(
      UnityRepository unityStoryRepository, UnityPushApi unityPushApi,
      AppDispatchers dispatchers) {
    return new LifestyleQuoteWidgetTransformation(unityStoryRepository, unityPushApi, dispatchers);
  }
}
