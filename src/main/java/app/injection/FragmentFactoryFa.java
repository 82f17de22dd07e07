/*
 * Restates AndroidInjector.Factory's create under a separate type and adds no members.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface FragmentFactoryFa extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object instance);
}
