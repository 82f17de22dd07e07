package app.injection;

import dagger.internal.Provider;

public final class CommentsViewModelFactory implements Provider {
  public final MainActivityComponent activityComponent;

  public CommentsViewModelFactory(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    // Each get builds a new SlideshowFragmentInjectorFactory from the activity component's parent
    // and self.
    return new SlideshowFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
