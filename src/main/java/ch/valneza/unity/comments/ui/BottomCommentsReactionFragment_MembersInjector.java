/*
 * Sets the view-model factory on a BottomCommentsReactionFragment from a Dagger provider. Either
 * create overload builds the injector from its provider type. Each injectMembers call asks the
 * provider for a factory and hands it to the static setter.
 */
package ch.valneza.unity.comments.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BottomCommentsReactionFragment_MembersInjector implements MembersInjector<BottomCommentsReactionFragment> {
  /**
   * Held unresolved; get() is called only inside injectMembers, so building the injector creates
   * no factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BottomCommentsReactionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BottomCommentsReactionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BottomCommentsReactionFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type so both overloads end in the same
   * constructor.
   */
  public static MembersInjector<BottomCommentsReactionFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BottomCommentsReactionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(BottomCommentsReactionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BottomCommentsReactionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
