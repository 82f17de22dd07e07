/*
 * Narrows AndroidInjector to an inject method that accepts any Object instance.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface FragmentMembersInjector
    extends AndroidInjector {

  @Override
  void inject(Object instance);
}
