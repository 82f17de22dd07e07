/*
 * Creates a MyViewSelectorFragmentInjector for each create call and passes it the shared app and
 * activity components; the fragment argument is checked but not kept.
 */
package app.injection;

import ch.valneZa.i20Min.tmflutter.ui.interfaceSelector.MyViewSelectorFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class MyViewSelectorSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public MyViewSelectorSubcomponentFactory(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // The cast rejects other types with ClassCastException, and checkNotNull rejects null with
    // NullPointerException.
    Preconditions.checkNotNull((MyViewSelectorFragment) instance);
    return new MyViewSelectorFragmentInjector(componentImpl, activityComponent);
  }
}
