/*
 * Sets the fragment's navigation and viewModelFactory fields from two Dagger providers.
 * injectMembers calls get() on each provider once per injection, navigator first and then the
 * factory, and hands each value to a static setter. Callers that already hold values can use the
 * static setters on their own.
 */
package ch.valneZa.i20Min.ui.zephr;

import androidx.lifecycle.ViewModelProvider;

import app.factory.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ZephrOverlayFragment_MembersInjector implements MembersInjector<ZephrOverlayFragment> {
  public final Provider<Navigator> navigationProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ZephrOverlayFragment_MembersInjector(Provider<Navigator> navigationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigationProvider = navigationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZephrOverlayFragment> create(
      Provider<Navigator> navigationProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ZephrOverlayFragment_MembersInjector(navigationProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZephrOverlayFragment instance) {
    // Whether each injection receives a fresh Navigator or a shared one depends on how the
    // provider is scoped, not on this class.
    injectNavigation(instance, navigationProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.ui.zephr.ZephrOverlayFragment.navigation")
  public static void injectNavigation(ZephrOverlayFragment instance, Navigator navigation) {
    // Assigns the field directly, so the fragment's field must be visible within this package.
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.ui.zephr.ZephrOverlayFragment.viewModelFactory")
  public static void injectViewModelFactory(ZephrOverlayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
