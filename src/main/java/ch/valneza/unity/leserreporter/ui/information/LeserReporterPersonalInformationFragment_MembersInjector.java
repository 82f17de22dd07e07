/*
 * Populates the three injected fields of LeserReporterPersonalInformationFragment: the view-model
 * factory, the navigator and the permission handler. injectMembers pulls one value from each
 * stored provider in that order and hands it to a static helper that assigns the matching field,
 * so callers that already hold the values can use the helpers without a provider. Two create
 * overloads build the injector from either Dagger or javax.inject providers and convert the
 * latter, so only one constructor is needed.
 */
package ch.valneza.unity.leserreporter.ui.information;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator;
import ch.valneza.unity.leserreporter.ui.permission.LeserReporterPermissionHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeserReporterPersonalInformationFragment_MembersInjector implements MembersInjector<LeserReporterPersonalInformationFragment> {
  // Each dependency is kept as a provider and resolved on every injectMembers call, so injecting
  // two fragments can yield the same or different objects depending on the binding's scope.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LeserReporterNavigator> navigatorProvider;

  private final Provider<LeserReporterPermissionHandler> permissionHandlerProvider;

  public LeserReporterPersonalInformationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LeserReporterNavigator> navigatorProvider,
      Provider<LeserReporterPermissionHandler> permissionHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionHandlerProvider = permissionHandlerProvider;
  }

  public static MembersInjector<LeserReporterPersonalInformationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LeserReporterNavigator> navigatorProvider,
      Provider<LeserReporterPermissionHandler> permissionHandlerProvider) {
    return new LeserReporterPersonalInformationFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, permissionHandlerProvider);
  }

  public static MembersInjector<LeserReporterPersonalInformationFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<LeserReporterNavigator> navigatorProvider,
      javax.inject.Provider<LeserReporterPermissionHandler> permissionHandlerProvider) {
    // Each javax provider is wrapped individually, and the argument order must match the
    // constructor's order of factory, navigator and permission handler.
    return new LeserReporterPersonalInformationFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(permissionHandlerProvider));
  }

  @Override
  public void injectMembers(LeserReporterPersonalInformationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPermissionHandler(instance, permissionHandlerProvider.get());
  }

  public static void injectViewModelFactory(LeserReporterPersonalInformationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment: the field must be visible to this package, and it is
    // overwritten if injection runs twice.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(LeserReporterPersonalInformationFragment instance,
      LeserReporterNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPermissionHandler(LeserReporterPersonalInformationFragment instance,
      LeserReporterPermissionHandler permissionHandler) {
    // As with the other helpers, there is no null check and no guard against reassignment.
    instance.permissionHandler = permissionHandler;
  }
}
