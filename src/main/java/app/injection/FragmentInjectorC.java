/*
 * AndroidInjector subtype redeclaring inject, which receives the object to populate with
 * dependencies.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface FragmentInjectorC extends AndroidInjector {
  @Override
  void inject(Object instance);
}
