/*
 * Subtype of AndroidInjector that redeclares inject, taking the object whose fields get filled.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface FragmentInjectorB extends AndroidInjector {
  @Override
  void inject(Object instance);
}
