/*
 * Injects a LeserPhotoDetailsFragment with a view-model factory from the app component's provider
 * and a config values provider from the nested appComponent. Both are resolved eagerly during
 * inject rather than on first use.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoDetailsFragment;
import dagger.internal.Preconditions;

public final class LeserPhotoDetailsFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public LeserPhotoDetailsFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    LeserPhotoDetailsFragment targetInstance = ((LeserPhotoDetailsFragment) instance);
    AppComponent injectorComponent = component;
    // This field is assigned before the null check below. If the config provider is null,
    // viewModelFactory is already set when the NullPointerException propagates.
    targetInstance.viewModelFactory = (ViewModelProvider.Factory) injectorComponent.viewModelFactoryProvider.get();
    // appComponent must be DaggerAppComponent; a null provider throws during injection.
    targetInstance.fBConfigValuesProvider = Preconditions.checkNotNullFromComponent(
        injectorComponent.appComponent.provideUnityFBConfigValuesProvider());
  }
}
