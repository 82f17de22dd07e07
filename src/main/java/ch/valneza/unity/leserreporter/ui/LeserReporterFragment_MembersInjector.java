/*
 * Fills the injected fields of a LeserReporterFragment. The four providers are stored at
 * construction, and injectMembers reads them each time it is called, then writes the results into
 * the fragment's fields through the static inject methods. The upload helper, view-model factory
 * and navigator are fetched at once. The page-view tracker is passed as a Lazy instead, so its
 * provider is not asked until the fragment first reads the value.
 */
package ch.valneza.unity.leserreporter.ui;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator;
import ch.valneza.unity.leserreporter.utils.UploadItemsHelper;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LeserReporterFragment_MembersInjector implements MembersInjector<LeserReporterFragment> {
  private final Provider<UploadItemsHelper> uploadItemsHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LeserReporterNavigator> navigatorProvider;

  /**
   * Typed only as a wildcard, so the tracker reaches the fragment as a raw Lazy and the fragment
   * must cast what it reads.
   */
  private final Provider<?> pageViewTrackerProvider;

  public LeserReporterFragment_MembersInjector(
      Provider<UploadItemsHelper> uploadItemsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LeserReporterNavigator> navigatorProvider,
      Provider<?> pageViewTrackerProvider) {
    this.uploadItemsHelperProvider = uploadItemsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.pageViewTrackerProvider = pageViewTrackerProvider;
  }

  /**
   * The fields are set in a fixed order, and each provider is asked on every call, so injecting
   * twice may hand the fragment new objects.
   */
  @Override
  public void injectMembers(LeserReporterFragment instance) {
    injectUploadItemsHelper(instance, uploadItemsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // DoubleCheck.lazy wraps the provider so the first get on the Lazy calls it and later gets
    // return that same value.
    injectPageViewTracker(instance, DoubleCheck.lazy(pageViewTrackerProvider));
  }

  public static MembersInjector<LeserReporterFragment> create(
      Provider<UploadItemsHelper> uploadItemsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LeserReporterNavigator> navigatorProvider,
      Provider<?> pageViewTrackerProvider) {
    return new LeserReporterFragment_MembersInjector(
        uploadItemsHelperProvider,
        viewModelFactoryProvider,
        navigatorProvider,
        pageViewTrackerProvider);
  }

  /**
   * Same injector as the create above, built from javax.inject providers by wrapping each one with
   * Providers.asDaggerProvider.
   */
  public static MembersInjector<LeserReporterFragment> create(
      javax.inject.Provider<UploadItemsHelper> uploadItemsHelperProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<LeserReporterNavigator> navigatorProvider,
      javax.inject.Provider<?> pageViewTrackerProvider) {
    return new LeserReporterFragment_MembersInjector(
        Providers.asDaggerProvider(uploadItemsHelperProvider),
        Providers.asDaggerProvider(viewModelFactoryProvider),
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(pageViewTrackerProvider));
  }

  /**
   * The static inject methods write a single field each and can be called by hand, for example to
   * set a fake navigator in a test.
   */
  public static void injectNavigator(LeserReporterFragment instance,
      LeserReporterNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPageViewTracker(LeserReporterFragment instance,
      Lazy pageViewTracker) {
    instance.pageViewTracker = pageViewTracker;
  }

  public static void injectUploadItemsHelper(LeserReporterFragment instance,
      UploadItemsHelper uploadItemsHelper) {
    instance.uploadItemsHelper = uploadItemsHelper;
  }

  public static void injectViewModelFactory(LeserReporterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
