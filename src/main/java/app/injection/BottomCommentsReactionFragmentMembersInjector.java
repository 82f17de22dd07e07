/*
 * Injects a BottomCommentsReactionFragment's view-model factory, which is read from the app
 * component's viewModelFactoryProvider each time inject runs.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.comments.ui.BottomCommentsReactionFragment;
import ch.valneza.unity.comments.ui.BottomCommentsReactionFragment_MembersInjector;

public final class BottomCommentsReactionFragmentMembersInjector implements BottomCommentsReactionFragmentSubcomponent {
  public final AppComponent component;

  public BottomCommentsReactionFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // The instance is cast before the provider's get is called, so an object of any other type
    // throws ClassCastException and no provider is touched.
    BottomCommentsReactionFragment_MembersInjector.injectViewModelFactory(
        ((BottomCommentsReactionFragment) instance),
        (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
  }
}
