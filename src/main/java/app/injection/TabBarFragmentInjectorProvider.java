package app.injection;

import app.tabs.TabBarFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * The injector factory of TabBarFragment. Returns a new factory per call. The fragment has no injected members, so its injector
 * only checks the instance's type (another type throws ClassCastException).
 */
public final class TabBarFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public TabBarFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return (AndroidInjector.Factory) instance -> {
      // throws on a null instance
      ((TabBarFragment) instance).getClass();
      return (AndroidInjector) arg -> ((TabBarFragment) arg).getClass();
    };
  }
}
