/*
 * Declares a factory that builds an Android injector from a seed object.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface RadioSubcomponentFactory extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object seed);
}
