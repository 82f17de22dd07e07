/*
 * Fills the two injected fields of LeserReporterElvoNorFragment, its ViewModelProvider.Factory and
 * its LeserReporterNavigator. injectMembers resolves both providers and writes the values through
 * the static inject helpers. Those helpers assign the fragment's fields directly, so they can also
 * be called on their own. The create overloads differ only in whether they take Dagger or
 * javax.inject providers.
 */
package ch.valneza.unity.leserreporter.ui.elvoNor;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeserReporterElvoNorFragment_MembersInjector implements MembersInjector<LeserReporterElvoNorFragment> {
  // These are held as providers rather than values, so each injectMembers call gets whatever the
  // binding supplies at that time.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LeserReporterNavigator> navigatorProvider;

  public LeserReporterElvoNorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LeserReporterNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LeserReporterElvoNorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LeserReporterNavigator> navigatorProvider) {
    return new LeserReporterElvoNorFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  public static MembersInjector<LeserReporterElvoNorFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<LeserReporterNavigator> navigatorProvider) {
    // Each javax provider is wrapped, so the instance stores only Dagger Provider types.
    return new LeserReporterElvoNorFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(LeserReporterElvoNorFragment instance) {
    // The factory is assigned before the navigator, and neither step checks for null, so a
    // provider that returns null leaves the matching field null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(LeserReporterElvoNorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must not be private in the fragment, and
    // running injection a second time overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(LeserReporterElvoNorFragment instance,
      LeserReporterNavigator navigator) {
    instance.navigator = navigator;
  }
}
