/*
 * Supplies GamificationViewModel instances to Dagger from a single provider of observable Firebase
 * config values. get() resolves that provider and hands the value to newInstance, which calls the
 * constructor.
 */
package ch.valneZa.i20Min.ui.front.viewmodels;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GamificationViewModel_Factory implements Factory<GamificationViewModel> {
  private final Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider;

  public GamificationViewModel_Factory(
      Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider) {
    this.fbConfigObservableValuesProvider = fbConfigObservableValuesProvider;
  }

  @Override
  public GamificationViewModel get() {
    // Resolves the provider on each call, so every get() yields a separate GamificationViewModel.
    return newInstance(fbConfigObservableValuesProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so both create overloads end
   * up storing the same provider type.
   */
  public static GamificationViewModel_Factory create(
      javax.inject.Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider) {
    return new GamificationViewModel_Factory(Providers.asDaggerProvider(fbConfigObservableValuesProvider));
  }

  public static GamificationViewModel_Factory create(
      Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider) {
    return new GamificationViewModel_Factory(fbConfigObservableValuesProvider);
  }

  public static GamificationViewModel newInstance(
      FirebaseConfigObservableValues fbConfigObservableValues) {
    return new GamificationViewModel(fbConfigObservableValues);
  }
}
