/*
 * Injector type whose inject fills the given object's dependencies.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface ScopedSubcomponentW9 extends AndroidInjector {
  @Override
  void inject(Object p0);
}
