/*
 * Creates injectors for the bottom comments reaction fragment, keeping only the app component for
 * them.
 */
package app.injection;

import ch.valneza.unity.comments.ui.BottomCommentsReactionFragment;
import dagger.android.AndroidInjector;

public final class BottomCommentsReactionFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent applicationComponent;

  public BottomCommentsReactionFragmentSubcomponentFactory(AppComponent applicationComponent, MainActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
  }

  /**
   * The cast before the return throws ClassCastException when the seed is any other type.
   */
  @Override
  public final AndroidInjector create(Object object) {
    // fails fast on a null seed
    ((BottomCommentsReactionFragment) object).getClass();
    // Each call returns a new injector built from the app component alone; the seed is not passed
    // on.
    return new BottomCommentsReactionFragmentMembersInjector(applicationComponent);
  }
}
