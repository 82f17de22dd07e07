/*
 * Repeats AndroidInjector's inject under its own interface and declares nothing else.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface FragmentInjectorEa extends AndroidInjector {
  @Override
  void inject(Object instance);
}
