/*
 * Supplies LifestyleMostPopularWidgetTransformation instances to Dagger from four providers: app
 * Firebase config values, a FeedViewModel, a separate Unity Firebase config source and a
 * UnityPushApi. The providers are kept from construction and resolved only inside get(), which
 * passes the four results to newInstance in that order. The create overload taking javax.inject
 * providers wraps each one with Providers.asDaggerProvider first.
 */
package ch.valneZa.i20Min.ui.front.widgetTransformation;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import feed.FeedViewModel;

public final class LifestyleMostPopularWidgetTransformation_Factory implements Factory<LifestyleMostPopularWidgetTransformation> {
  private final Provider<FirebaseConfigValuesProvider> configProvider;

  /**
   * Supplies a FeedViewModel, which becomes the transformation's second argument under the
   * parameter name repository.
   */
  private final Provider<FeedViewModel> repositoryProvider;

  /**
   * Two Firebase config types are involved. configProvider gives FirebaseConfigValuesProvider and
   * this one gives UnityFBConfigValuesProvider, so swapping them would not compile because the
   * types differ.
   */
  private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<UnityPushApi> unityPushApiProvider;

  public LifestyleMostPopularWidgetTransformation_Factory(
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<FeedViewModel> repositoryProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UnityPushApi> unityPushApiProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.unityPushApiProvider = unityPushApiProvider;
  }

  @Override
  public LifestyleMostPopularWidgetTransformation get() {
    // All four providers are asked on every call, left to right, and a new transformation is built
    // each time.
    return newInstance(configProvider.get(), repositoryProvider.get(), firebaseConfigValuesProvider.get(), unityPushApiProvider.get());
  }

  public static LifestyleMostPopularWidgetTransformation_Factory create(
      javax.inject.Provider<FirebaseConfigValuesProvider> configProvider,
      javax.inject.Provider<FeedViewModel> repositoryProvider,
      javax.inject.Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
      javax.inject.Provider<UnityPushApi> unityPushApiProvider) {
    return new LifestyleMostPopularWidgetTransformation_Factory(Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(firebaseConfigValuesProvider), Providers.asDaggerProvider(unityPushApiProvider));
  }

  public static LifestyleMostPopularWidgetTransformation_Factory create(
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<FeedViewModel> repositoryProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UnityPushApi> unityPushApiProvider) {
    return new LifestyleMostPopularWidgetTransformation_Factory(configProvider, repositoryProvider, firebaseConfigValuesProvider, unityPushApiProvider);
  }

  /**
   * Direct construction path, used by get() and open to callers that already have resolved
   * dependencies.
   */
  public static LifestyleMostPopularWidgetTransformation newInstance(
      FirebaseConfigValuesProvider config, FeedViewModel repository,
      UnityFBConfigValuesProvider firebaseConfigValuesProvider, UnityPushApi unityPushApi) {
    return new LifestyleMostPopularWidgetTransformation(config, repository, firebaseConfigValuesProvider, unityPushApi);
  }
}
