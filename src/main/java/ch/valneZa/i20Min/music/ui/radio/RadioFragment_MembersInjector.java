/*
 * Dagger members injector for RadioFragment that fills four fields after the fragment is
 * constructed. It keeps one provider per dependency, and injectMembers asks each provider for a
 * value and assigns them in a fixed order: view model factory, ad state manager, config values
 * provider, then tracking. The two create overloads differ only in the provider type they accept,
 * and the javax.inject variant wraps each argument with Providers.asDaggerProvider. The static
 * inject methods let other generated code set a single field directly.
 */
package ch.valneZa.i20Min.music.ui.radio;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;
import ch.valneza.unity.ui.feature.ads.AdStateManager;

public final class RadioFragment_MembersInjector implements MembersInjector<RadioFragment> {
  /**
   * The four providers are held for the injector's lifetime and queried again on every
   * injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdStateManager> adStateManagerProvider;

  private final Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider;

  private final Provider<KilkayaTracking> kilkayaTrackingProvider;

  public RadioFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdStateManager> adStateManagerProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider,
      Provider<KilkayaTracking> kilkayaTrackingProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adStateManagerProvider = adStateManagerProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.kilkayaTrackingProvider = kilkayaTrackingProvider;
  }

  public static MembersInjector<RadioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdStateManager> adStateManagerProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider,
      Provider<KilkayaTracking> kilkayaTrackingProvider) {
    return new RadioFragment_MembersInjector(viewModelFactoryProvider, adStateManagerProvider, fbConfigValuesProvider, kilkayaTrackingProvider);
  }

  /**
   * This overload accepts javax.inject providers and adapts each one, so callers using either
   * provider API get the same injector.
   */
  public static MembersInjector<RadioFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AdStateManager> adStateManagerProvider,
      javax.inject.Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider,
      javax.inject.Provider<KilkayaTracking> kilkayaTrackingProvider) {
    return new RadioFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(adStateManagerProvider), Providers.asDaggerProvider(fbConfigValuesProvider), Providers.asDaggerProvider(kilkayaTrackingProvider));
  }

  /**
   * Each get() follows the binding's scope, so an unscoped binding gives this fragment a fresh
   * object on every injection. The fields are unset until this runs.
   */
  public void injectMembers(RadioFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdStateManager(instance, adStateManagerProvider.get());
    injectFbConfigValuesProvider(instance, fbConfigValuesProvider.get());
    injectKilkayaTracking(instance, kilkayaTrackingProvider.get());
  }

  /**
   * Writes the field directly without a null check, so a null argument is stored as-is.
   */
  public static void injectViewModelFactory(RadioFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdStateManager(RadioFragment instance, AdStateManager adStateManager) {
    instance.adStateManager = adStateManager;
  }

  public static void injectFbConfigValuesProvider(RadioFragment instance,
      FirebaseConfigValuesProvider fbConfigValuesProvider) {
    instance.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  public static void injectKilkayaTracking(RadioFragment instance, KilkayaTracking kilkayaTracking) {
    instance.kilkayaTracking = kilkayaTracking;
  }
}
