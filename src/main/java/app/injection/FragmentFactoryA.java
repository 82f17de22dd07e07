/*
 * AndroidInjector.Factory subtype redeclaring create, which returns an injector for the given
 * instance.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface FragmentFactoryA
    extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object instance);
}
