/*
 * Declares an Android injector whose inject method accepts any object.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface StreamFragmentInjector extends AndroidInjector {
  @Override
  void inject(Object seed);
}
