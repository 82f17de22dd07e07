/*
 * Fills a ConnectivityDialogFragment's view-model factory from the app component's provider;
 * inject throws ClassCastException when given any object of another type.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import app.connectivity.dialog.ConnectivityDialogFragment;

public final class ConnectivityDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ConnectivityDialogFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        ((ConnectivityDialogFragment) o).viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get();
    }
}
