/*
 * Provides MostPopularWidgetTransformation instances to Dagger from three providers: app Firebase
 * config values, a FeedViewModel and a Unity Firebase config source. Each get() resolves them in
 * that order and passes them to newInstance. It takes the same inputs as the lifestyle
 * most-popular factory, minus the push API.
 */
package ch.valneZa.i20Min.ui.front.widgetTransformation;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import feed.FeedViewModel;

public final class MostPopularWidgetTransformation_Factory implements Factory<MostPopularWidgetTransformation> {
  private final Provider<FirebaseConfigValuesProvider> configProvider;

  private final Provider<FeedViewModel> repositoryProvider;

  /**
   * Distinct from configProvider: this one gives UnityFBConfigValuesProvider, passed third, while
   * configProvider gives FirebaseConfigValuesProvider, passed first.
   */
  private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

  public MostPopularWidgetTransformation_Factory(
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<FeedViewModel> repositoryProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public MostPopularWidgetTransformation get() {
    // Resolves all three providers on each call, config first, and returns a new transformation
    // each time.
    return newInstance(configProvider.get(), repositoryProvider.get(), firebaseConfigValuesProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, then uses the same constructor
   * as the overload below.
   */
  public static MostPopularWidgetTransformation_Factory create(
      javax.inject.Provider<FirebaseConfigValuesProvider> configProvider,
      javax.inject.Provider<FeedViewModel> repositoryProvider,
      javax.inject.Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
    return new MostPopularWidgetTransformation_Factory(Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(firebaseConfigValuesProvider));
  }

  public static MostPopularWidgetTransformation_Factory create(
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<FeedViewModel> repositoryProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
    return new MostPopularWidgetTransformation_Factory(configProvider, repositoryProvider, firebaseConfigValuesProvider);
  }

  public static MostPopularWidgetTransformation newInstance(FirebaseConfigValuesProvider config,
      FeedViewModel repository, UnityFBConfigValuesProvider firebaseConfigValuesProvider) {
    return new MostPopularWidgetTransformation(config, repository, firebaseConfigValuesProvider);
  }
}
