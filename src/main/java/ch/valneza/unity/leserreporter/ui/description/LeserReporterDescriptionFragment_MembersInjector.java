/*
 * Fills the two injected fields of a LeserReporterDescriptionFragment. Both providers are stored
 * at construction, and injectMembers asks each for a value on every call: first the view-model
 * factory, then the navigator. It writes them into the fragment's fields through the static inject
 * methods. Nothing is wrapped in Lazy here, so both values are created as soon as injection runs.
 */
package ch.valneza.unity.leserreporter.ui.description;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LeserReporterDescriptionFragment_MembersInjector implements MembersInjector<LeserReporterDescriptionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LeserReporterNavigator> navigatorProvider;

  public LeserReporterDescriptionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LeserReporterNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Should run before the fragment uses its view-model factory or navigator, since both fields
   * stay unset until then.
   */
  @Override
  public void injectMembers(LeserReporterDescriptionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<LeserReporterDescriptionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LeserReporterNavigator> navigatorProvider) {
    return new LeserReporterDescriptionFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  /**
   * Variant for javax.inject providers; each is wrapped with Providers.asDaggerProvider and then
   * handled like the overload above.
   */
  public static MembersInjector<LeserReporterDescriptionFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<LeserReporterNavigator> navigatorProvider) {
    return new LeserReporterDescriptionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  /**
   * Each static inject method writes one field and can be called on its own, for example to set a
   * test navigator.
   */
  public static void injectNavigator(LeserReporterDescriptionFragment instance,
      LeserReporterNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(LeserReporterDescriptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
