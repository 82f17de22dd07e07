package app.injection;

import app.storypager.StoryPagerFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * The injector factory of StoryPagerFragment. Returns a new factory per call. The fragment has no injected members, so its injector
 * only checks the instance's type (another type throws ClassCastException).
 */
public final class StoryPagerFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public StoryPagerFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return (AndroidInjector.Factory) instance -> {
      // throws on a null instance
      ((StoryPagerFragment) instance).getClass();
      return (AndroidInjector) arg -> ((StoryPagerFragment) arg).getClass();
    };
  }
}
