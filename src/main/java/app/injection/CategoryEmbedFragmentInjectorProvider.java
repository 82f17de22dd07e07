package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new CategoryEmbedFragmentInjectorFactory bound to the activity component and its parent.
 */
public final class CategoryEmbedFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public CategoryEmbedFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new CategoryEmbedFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
