/*
 * Repeats AndroidInjector.Factory's create under its own interface and declares nothing else.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface FragmentFactoryDc extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object instance);
}
