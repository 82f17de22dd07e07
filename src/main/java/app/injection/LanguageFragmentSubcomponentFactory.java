/*
 * Implements LanguageSubcomponentFactory by producing LanguageFragment injectors bound to the app
 * and activity components given at construction.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.language.LanguageFragment;
import dagger.android.AndroidInjector;

public final class LanguageFragmentSubcomponentFactory implements LanguageSubcomponentFactory {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public LanguageFragmentSubcomponentFactory(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Returns a new injector on every call; the seed is only type-checked, and a seed of another
   * type throws ClassCastException.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    // fails fast on a null seed
    ((LanguageFragment) seed).getClass();
    return new LanguageFragmentMembersInjector(applicationComponent, activityComponent);
  }
}
