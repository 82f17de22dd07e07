/*
 * Injects a RadioFragment through RadioFragment_MembersInjector's static setters in a fixed order.
 * It sets the view-model factory, then a new AdStateManager, and then two values from getters on
 * the nested appComponent, each of which is null-checked.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.music.ui.radio.RadioFragment;
import ch.valneZa.i20Min.music.ui.radio.RadioFragment_MembersInjector;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import dagger.internal.Preconditions;

public final class RadioFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public RadioFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    RadioFragment targetInstance = ((RadioFragment) instance);
    AppComponent injectorComponent = component;
    RadioFragment_MembersInjector.injectViewModelFactory(targetInstance,
        (ViewModelProvider.Factory) injectorComponent.viewModelFactoryProvider.get());
    // A new AdStateManager is constructed on every inject call. Injecting the same fragment twice
    // therefore replaces the first object with a different one.
    RadioFragment_MembersInjector.injectAdStateManager(targetInstance, new AdStateManager());
    // appComponent must be an DaggerAppComponent; a null from either getter throws here, during
    // injection.
    RadioFragment_MembersInjector.injectFbConfigValuesProvider(targetInstance, Preconditions.checkNotNullFromComponent(
        injectorComponent.appComponent.getFirebaseConfigValuesProvider()));
    // Runs only after the first null check passes. If this getter returns null, the three earlier
    // setters have already run on the fragment when the NullPointerException propagates.
    RadioFragment_MembersInjector.injectKilkayaTracking(targetInstance, Preconditions.checkNotNullFromComponent(
        injectorComponent.appComponent.getKilkayaTracking()));
  }
}
