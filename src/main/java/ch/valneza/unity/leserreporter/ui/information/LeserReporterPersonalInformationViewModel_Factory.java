/*
 * Creates LeserReporterPersonalInformationViewModel instances for Dagger, each built from one
 * FirebaseConfigObservableValues dependency. get resolves that dependency from the stored provider
 * and delegates to newInstance, the single place the constructor is called. The create overloads
 * accept Dagger or javax.inject providers and normalise the latter with
 * Providers.asDaggerProvider.
 */
package ch.valneza.unity.leserreporter.ui.information;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeserReporterPersonalInformationViewModel_Factory implements Factory<LeserReporterPersonalInformationViewModel> {
  private final Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider;

  public LeserReporterPersonalInformationViewModel_Factory(
      Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider) {
    this.firebaseConfigObservableValuesProvider = firebaseConfigObservableValuesProvider;
  }

  @Override
  public LeserReporterPersonalInformationViewModel get() {
    // Nothing is cached here, so every get call yields a new view model; the config values object
    // it receives is whatever the provider returns, shared or not depending on the provider's
    // scope.
    return newInstance(firebaseConfigObservableValuesProvider.get());
  }

  public static LeserReporterPersonalInformationViewModel_Factory create(
      Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider) {
    return new LeserReporterPersonalInformationViewModel_Factory(firebaseConfigObservableValuesProvider);
  }

  public static LeserReporterPersonalInformationViewModel_Factory create(
      javax.inject.Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider) {
    return new LeserReporterPersonalInformationViewModel_Factory(Providers.asDaggerProvider(firebaseConfigObservableValuesProvider));
  }

  public static LeserReporterPersonalInformationViewModel newInstance(
      FirebaseConfigObservableValues firebaseConfigObservableValues) {
    return new LeserReporterPersonalInformationViewModel(firebaseConfigObservableValues);
  }
}
