/*
 * Adds no members of its own; it only restates AndroidInjector's inject method for this fragment's
 * injector.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface BottomCommentsReactionFragmentSubcomponent extends AndroidInjector {
  @Override
  void inject(Object instance);
}
