/*
 * Gives a music root tab fragment the view model factory from the app component. A target of
 * another type fails with ClassCastException.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.ui.music.MusicRootTabFragment;

public final class MusicRootTabInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public MusicRootTabInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object target) {
        ((MusicRootTabFragment) target).viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    }
}
