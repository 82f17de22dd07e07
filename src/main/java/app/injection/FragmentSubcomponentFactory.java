/*
 * An AndroidInjector.Factory whose create method takes any Object and returns an injector for it.
 */
package app.injection;

import dagger.android.AndroidInjector;

/**
 * Subcomponent factory interface.
 *
 */
public interface FragmentSubcomponentFactory
    extends AndroidInjector.Factory {

  @Override
  AndroidInjector create(Object view);
}
