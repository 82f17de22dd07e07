/*
 * Factory type whose create returns an injector for the given object.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface ScopedSubcomponentFactoryX9 extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object p0);
}
