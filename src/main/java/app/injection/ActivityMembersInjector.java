/*
 * Narrows AndroidInjector to an inject method that accepts any Object instance.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface ActivityMembersInjector
    extends AndroidInjector {

  @Override
  void inject(Object instance);
}
