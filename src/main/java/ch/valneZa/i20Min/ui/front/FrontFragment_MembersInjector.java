/*
 * Fills the dependency fields of a FrontFragment. A component builds the injector with twelve
 * providers and calls injectMembers on each fragment instance, which takes the values and passes
 * them to static setters that assign the fragment's fields directly. Six dependencies, exactly
 * those held as wildcard providers, are wrapped in DoubleCheck.lazy, so the fragment gets a Lazy
 * that asks its provider only on the first get(). The other six are obtained with get() during
 * injection. The injector keeps only its providers, so one instance can serve many fragments.
 */
package ch.valneZa.i20Min.ui.front;

import androidx.lifecycle.ViewModelProvider.Factory;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;
import app.tracking.EecTrackingManager;
import app.ads.CategorySelectionListener;
import ch.valneZa.i20Min.domain.locale.LocaleManager;

/**
 * Stateless apart from its providers. The eager providers are asked again on every injectMembers
 * call, so whether fragments share an object depends on the providers' own scoping.
 */
public final class FrontFragment_MembersInjector implements MembersInjector<FrontFragment> {
  private final Provider<Factory> viewModelFactoryProvider;

  /**
   * This provider is only ever wrapped in a Lazy and never read here, which is why its element
   * type can stay a wildcard.
   */
  private final Provider<?> tmnTrackerProvider;

  private final Provider<?> configProvider;

  private final Provider<?> preferenceUtilsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CategorySelectionListener> fullscreenAdsManagerProvider;

  private final Provider<?> trackCIMProvider;

  private final Provider<?> pageViewTrackerProvider;

  private final Provider<?> unityTrackingManagerProvider;

  private final Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider;

  private final Provider<KilkayaTracking> kilkayaTrackingProvider;

  private final Provider<EecTrackingManager> eecTrackingManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs. Nothing is checked for null, so a null provider fails only when injection reaches it.
   */
  public FrontFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider,
      Provider<?> tmnTrackerProvider,
      Provider<?> configProvider,
      Provider<?> preferenceUtilsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CategorySelectionListener> fullscreenAdsManagerProvider,
      Provider<?> trackCIMProvider,
      Provider<?> pageViewTrackerProvider,
      Provider<?> unityTrackingManagerProvider,
      Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider,
      Provider<KilkayaTracking> kilkayaTrackingProvider,
      Provider<EecTrackingManager> eecTrackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tmnTrackerProvider = tmnTrackerProvider;
    this.configProvider = configProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.fullscreenAdsManagerProvider = fullscreenAdsManagerProvider;
    this.trackCIMProvider = trackCIMProvider;
    this.pageViewTrackerProvider = pageViewTrackerProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.fbConfigObservableValuesProvider = fbConfigObservableValuesProvider;
    this.kilkayaTrackingProvider = kilkayaTrackingProvider;
    this.eecTrackingManagerProvider = eecTrackingManagerProvider;
  }

  /**
   * Equivalent to the constructor. Its twelve parameters keep the same fixed order, which callers
   * must follow.
   */
  public static MembersInjector<FrontFragment> create(
      Provider<Factory> viewModelFactoryProvider,
      Provider<?> tmnTrackerProvider,
      Provider<?> configProvider,
      Provider<?> preferenceUtilsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CategorySelectionListener> fullscreenAdsManagerProvider,
      Provider<?> trackCIMProvider,
      Provider<?> pageViewTrackerProvider,
      Provider<?> unityTrackingManagerProvider,
      Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider,
      Provider<KilkayaTracking> kilkayaTrackingProvider,
      Provider<EecTrackingManager> eecTrackingManagerProvider) {
    return new FrontFragment_MembersInjector(viewModelFactoryProvider, tmnTrackerProvider, configProvider, preferenceUtilsProvider, localeManagerProvider, fullscreenAdsManagerProvider, trackCIMProvider, pageViewTrackerProvider, unityTrackingManagerProvider, fbConfigObservableValuesProvider, kilkayaTrackingProvider, eecTrackingManagerProvider);
  }

  // Wraps javax.inject providers as Dagger providers.
  public static MembersInjector<FrontFragment> create(
      javax.inject.Provider<Factory> viewModelFactoryProvider,
      javax.inject.Provider<?> tmnTrackerProvider,
      javax.inject.Provider<?> configProvider,
      javax.inject.Provider<?> preferenceUtilsProvider,
      javax.inject.Provider<LocaleManager> localeManagerProvider,
      javax.inject.Provider<CategorySelectionListener> fullscreenAdsManagerProvider,
      javax.inject.Provider<?> trackCIMProvider,
      javax.inject.Provider<?> pageViewTrackerProvider,
      javax.inject.Provider<?> unityTrackingManagerProvider,
      javax.inject.Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider,
      javax.inject.Provider<KilkayaTracking> kilkayaTrackingProvider,
      javax.inject.Provider<EecTrackingManager> eecTrackingManagerProvider) {
    // Adapts every javax.inject provider before storing it, so injectMembers works the same
    // whichever overload built the injector.
    return new FrontFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(tmnTrackerProvider), Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(localeManagerProvider), Providers.asDaggerProvider(fullscreenAdsManagerProvider), Providers.asDaggerProvider(trackCIMProvider), Providers.asDaggerProvider(pageViewTrackerProvider), Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(fbConfigObservableValuesProvider), Providers.asDaggerProvider(kilkayaTrackingProvider), Providers.asDaggerProvider(eecTrackingManagerProvider));
  }

  /**
   * Sets all twelve fields in a fixed order. An exception from an eager get() stops the sequence,
   * leaving the earlier fields assigned and the later ones untouched.
   */
  @Override
  public void injectMembers(FrontFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Nothing is built here. The first get() on this Lazy asks the provider, and the value is then
    // cached inside that Lazy for later calls.
    injectTmnTracker(instance, DoubleCheck.lazy(tmnTrackerProvider));
    injectConfigProvider(instance, DoubleCheck.lazy(configProvider));
    injectPreferenceUtils(instance, DoubleCheck.lazy(preferenceUtilsProvider));
    // Fetched immediately, so the fragment holds a ready LocaleManager once injection returns, and
    // a failure building it surfaces during injection.
    injectLocaleManager(instance, localeManagerProvider.get());
    injectFullscreenAdsManager(instance, fullscreenAdsManagerProvider.get());
    injectTrackCIM(instance, DoubleCheck.lazy(trackCIMProvider));
    injectPageViewTracker(instance, DoubleCheck.lazy(pageViewTrackerProvider));
    injectUnityTrackingManager(instance, DoubleCheck.lazy(unityTrackingManagerProvider));
    injectFbConfigObservableValues(instance, fbConfigObservableValuesProvider.get());
    injectKilkayaTracking(instance, kilkayaTrackingProvider.get());
    injectEecTrackingManager(instance, eecTrackingManagerProvider.get());
  }

  /**
   * Static, so this single field can be set without running the full injector. The direct
   * assignment requires the fragment field to be visible to this package.
   */
  public static void injectViewModelFactory(FrontFragment instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTmnTracker(FrontFragment instance,
      Lazy tmnTracker) {
    instance.tmnTracker = tmnTracker;
  }

  public static void injectConfigProvider(FrontFragment instance,
      Lazy configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectPreferenceUtils(FrontFragment instance,
      Lazy preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  public static void injectLocaleManager(FrontFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectFullscreenAdsManager(FrontFragment instance,
      CategorySelectionListener fullscreenAdsManager) {
    instance.fullscreenAdsManager = fullscreenAdsManager;
  }

  public static void injectTrackCIM(FrontFragment instance, Lazy trackCIM) {
    instance.trackCIM = trackCIM;
  }

  public static void injectPageViewTracker(FrontFragment instance,
      Lazy pageViewTracker) {
    instance.pageViewTracker = pageViewTracker;
  }

  public static void injectUnityTrackingManager(FrontFragment instance,
      Lazy unityTrackingManager) {
    instance.unityTrackingManager = unityTrackingManager;
  }

  public static void injectFbConfigObservableValues(FrontFragment instance,
      FirebaseConfigObservableValues fbConfigObservableValues) {
    instance.fbConfigObservableValues = fbConfigObservableValues;
  }

  public static void injectKilkayaTracking(FrontFragment instance,
      KilkayaTracking kilkayaTracking) {
    instance.kilkayaTracking = kilkayaTracking;
  }

  public static void injectEecTrackingManager(FrontFragment instance,
      EecTrackingManager eecTrackingManager) {
    // Last step of injectMembers. Like the other setters it replaces any value already in the
    // field, so repeated injection overwrites it.
    instance.eecTrackingManager = eecTrackingManager;
  }
}
