/*
 * Fills four fields of a MusicNewFragment from Dagger providers. The view model factory and the
 * tracking manager are fetched at once during injectMembers. The preferences and the page view
 * tracker are handed over as Lazy wrappers, whose provider runs on the first get() and whose value
 * is then kept. The static inject methods write the fields directly, so each target field must be
 * visible to this class within the package, and each method can also be called on its own.
 */
package ch.valneZa.i20Min.music.ui;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MusicNewFragment_MembersInjector implements MembersInjector<MusicNewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  /**
   * The element type is left open here, and the fragment field receives it only through a raw
   * Lazy.
   */
  private final Provider<?> preferencesProvider;

  private final Provider<?> pageViewTrackerProvider;

  public MusicNewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<?> preferencesProvider,
      Provider<?> pageViewTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.pageViewTrackerProvider = pageViewTrackerProvider;
  }

  /**
   * Returns the injector as a MembersInjector. The javax.inject overload below first wraps each
   * provider with Providers.asDaggerProvider.
   */
  public static MembersInjector<MusicNewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<?> preferencesProvider,
      Provider<?> pageViewTrackerProvider) {
    return new MusicNewFragment_MembersInjector(viewModelFactoryProvider, trackingManagerProvider, preferencesProvider, pageViewTrackerProvider);
  }

  public static MembersInjector<MusicNewFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<UnityTrackingManager> trackingManagerProvider,
      javax.inject.Provider<?> preferencesProvider,
      javax.inject.Provider<?> pageViewTrackerProvider) {
    return new MusicNewFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(trackingManagerProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(pageViewTrackerProvider));
  }

  @Override
  public void injectMembers(MusicNewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment first calls get() on the Lazy,
    // and later calls return the same value. Each injectMembers call makes a new Lazy.
    injectPreferences(instance, DoubleCheck.lazy(preferencesProvider));
    injectPageViewTracker(instance, DoubleCheck.lazy(pageViewTrackerProvider));
  }

  public static void injectViewModelFactory(MusicNewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackingManager(MusicNewFragment instance,
      UnityTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectPreferences(MusicNewFragment instance,
      Lazy preferences) {
    instance.preferences = preferences;
  }

  public static void injectPageViewTracker(MusicNewFragment instance,
      Lazy pageViewTracker) {
    instance.pageViewTracker = pageViewTracker;
  }
}
