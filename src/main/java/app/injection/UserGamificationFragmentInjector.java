/*
 * Fills a UserGamificationFragment's fields from the AppComponent: its view model factory and
 * Firebase config providers, plus tracking and preference values from the wrapped
 * DaggerAppComponent. Values from the DaggerAppComponent are null-checked, and provider values are
 * cast to each field's type.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import androidx.lifecycle.ViewModelProvider;

import component.DaggerAppComponent;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment;

public final class UserGamificationFragmentInjector
    implements ArticleInjectorSubcomponentC {

  public final AppComponent component;

  public UserGamificationFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {

    // Any instance other than a UserGamificationFragment throws ClassCastException here, before
    // any field is assigned.
    UserGamificationFragment f = (UserGamificationFragment) instance;
    // The provider returns an untyped value, so the cast to ViewModelProvider.Factory is needed to
    // assign it to the field.
    f.viewModelFactory =
        (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    // The stored component must be an DaggerAppComponent, and its results throw if they are null.
    DaggerAppComponent appComponent = component.appComponent;
    f.trackingManager = checkNotNullFromComponent(appComponent.provideUnityTrackingManager());
    f.fbConfigObservableValues =
        (FirebaseConfigObservableValues) component.firebaseConfigObservableValuesProvider.get();
    // Preferences come from the DaggerAppComponent's getPreferenceUtils and go through the same
    // null check as the tracking manager.
    f.preferences = checkNotNullFromComponent(appComponent.getPreferenceUtils());
  }
}
