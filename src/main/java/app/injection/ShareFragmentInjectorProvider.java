package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new ShareFragmentFactory bound to the activity component and its parent.
 */
public final class ShareFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public ShareFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new ShareFragmentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
