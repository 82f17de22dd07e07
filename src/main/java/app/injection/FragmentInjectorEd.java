/*
 * Restates AndroidInjector's single inject method under a separate type and adds no members.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface FragmentInjectorEd extends AndroidInjector {
  @Override
  void inject(Object instance);
}
