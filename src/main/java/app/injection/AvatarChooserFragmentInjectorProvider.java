package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new AvatarChooserFragmentInjectorFactory bound to the activity component and its parent.
 */
public final class AvatarChooserFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public AvatarChooserFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new AvatarChooserFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
