/*
 * Implements CommunityFragmentSubcomponentFactory by producing injectors for
 * TaltaFenOverlayFragment, so that factory type yields overlay injectors.
 */
package app.injection;

import ch.valneZa.i20Min.ui.custom.TaltaFenOverlayFragment;
import dagger.android.AndroidInjector;

public final class TaltaFenOverlayFragmentSubcomponentFactory implements CommunityFragmentSubcomponentFactory {
  public final AppComponent applicationComponent;

  public final MainActivityComponent activityComponent;

  public TaltaFenOverlayFragmentSubcomponentFactory(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Each call type-checks the seed, throwing ClassCastException on a mismatch, and returns a new
   * injector sharing both components.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    // fails fast on a null seed
    ((TaltaFenOverlayFragment) seed).getClass();
    return new TaltaFenOverlayFragmentMembersInjector(applicationComponent, activityComponent);
  }
}
