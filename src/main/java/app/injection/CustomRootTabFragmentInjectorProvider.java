package app.injection;

import app.tabs.CustomRootTabFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * The injector factory of CustomRootTabFragment. Returns a new factory per call. The fragment has no injected members, so its injector
 * only checks the instance's type (another type throws ClassCastException).
 */
public final class CustomRootTabFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public CustomRootTabFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return (AndroidInjector.Factory) instance -> {
      // throws on a null instance
      ((CustomRootTabFragment) instance).getClass();
      return (AndroidInjector) arg -> ((CustomRootTabFragment) arg).getClass();
    };
  }
}
