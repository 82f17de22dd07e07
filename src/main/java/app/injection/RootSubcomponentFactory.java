/*
 * Declares a factory that turns a seed into an Android injector.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface RootSubcomponentFactory extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object seed);
}
