/*
 * Injects a WeatherFragment by casting the argument and setting only its view-model factory,
 * fetched immediately from the app component; an argument of another type throws
 * ClassCastException.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.ui.menu.cockpit.WeatherFragment;

public final class WeatherFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public WeatherFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object o) {
    ((WeatherFragment) o).viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
  }
}
