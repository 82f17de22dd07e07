/*
 * Creates RadioFragment injectors that carry only the app component.
 */
package app.injection;

import ch.valneZa.i20Min.music.ui.radio.RadioFragment;
import dagger.android.AndroidInjector;

public final class RadioFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent applicationComponent;

  public RadioFragmentSubcomponentFactory(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
  }

  /**
   * Type-checks the seed, throwing ClassCastException for anything but a RadioFragment, then
   * returns a new RadioFragmentMembersInjector each call.
   */
  @Override
  public final AndroidInjector create(Object object) {
    // fails fast on a null seed
    ((RadioFragment) object).getClass();
    return new RadioFragmentMembersInjector(applicationComponent);
  }
}
