package app.injection;

import app.languagechooser.LanguageChooserFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * The injector factory of LanguageChooserFragment. Returns a new factory per call. The fragment has no injected members, so its injector
 * only checks the instance's type (another type throws ClassCastException).
 */
public final class LanguageChooserFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public LanguageChooserFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return (AndroidInjector.Factory) instance -> {
      // throws on a null instance
      ((LanguageChooserFragment) instance).getClass();
      return (AndroidInjector) arg -> ((LanguageChooserFragment) arg).getClass();
    };
  }
}
