/*
 * Declares an injector type whose inject takes the instance as a plain Object.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface ChannelMembersInjector extends AndroidInjector {
  @Override
  void inject(Object instance);
}
