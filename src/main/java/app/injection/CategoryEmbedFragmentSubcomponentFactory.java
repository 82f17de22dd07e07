/*
 * Restates AndroidInjector.Factory's create as the contract that
 * CategoryEmbedFragmentInjectorFactory implements.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface CategoryEmbedFragmentSubcomponentFactory extends AndroidInjector.Factory {
  @Override
  AndroidInjector create(Object instance);
}
