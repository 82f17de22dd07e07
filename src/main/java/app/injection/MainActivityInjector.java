package app.injection;

import dagger.android.AndroidInjector;

/**
 * The injector of MainActivity, made by MainActivityFactory for each activity instance.
 */
public interface MainActivityInjector extends AndroidInjector {
  @Override
  void inject(Object instance);
}
