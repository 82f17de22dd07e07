/*
 * Returns a new CustomOverlayFragmentInjector for each create call, after checking the argument;
 * the injector holds the same app and activity components as this factory.
 */
package app.injection;

import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class CustomOverlayFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public CustomOverlayFragmentSubcomponentFactory(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // The instance is used only for this type and null check; the injector itself is not bound to
    // it.
    Preconditions.checkNotNull((CustomOverlayFragment) instance);
    return new CustomOverlayFragmentInjector(componentImpl, activityComponent);
  }
}
