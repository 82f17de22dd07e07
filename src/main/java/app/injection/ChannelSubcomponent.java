/*
 * Declares an Android injector that accepts any object to inject into.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface ChannelSubcomponent extends AndroidInjector {
  @Override
  void inject(Object seed);
}
