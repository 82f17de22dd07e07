/*
 * Declares an Android injector whose inject method takes any object.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface BetaTestSettingsFragmentSubcomponent extends AndroidInjector {
  @Override
  void inject(Object seed);
}
