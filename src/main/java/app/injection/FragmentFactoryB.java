/*
 * Subtype of AndroidInjector.Factory that redeclares create for one injectable instance.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface FragmentFactoryB
    extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object instance);
}
