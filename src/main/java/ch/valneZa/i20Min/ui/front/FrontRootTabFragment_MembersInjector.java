/*
 * Injects the single ViewModel factory into a FrontRootTabFragment. injectMembers calls get() on
 * the stored provider, and the static setter assigns the fragment's field directly. The two create
 * overloads differ only in taking a Dagger or a javax.inject provider, and the latter is adapted
 * before it is stored.
 */
package ch.valneZa.i20Min.ui.front;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FrontRootTabFragment_MembersInjector implements MembersInjector<FrontRootTabFragment> {
  private final Provider<Factory> viewModelFactoryProvider;

  public FrontRootTabFragment_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FrontRootTabFragment> create(
      Provider<Factory> viewModelFactoryProvider) {
    return new FrontRootTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Wraps a javax.inject provider as a Dagger provider.
  public static MembersInjector<FrontRootTabFragment> create(
      javax.inject.Provider<Factory> viewModelFactoryProvider) {
    return new FrontRootTabFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(FrontRootTabFragment instance) {
    // get() runs on every injection, so each call overwrites the field with whatever the provider
    // currently returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FrontRootTabFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
