/*
 * Checks that the object handed to create is a non-null ConnectivityDialogFragment, then returns a
 * new ConnectivityDialogFragmentInjector built from the app component alone; the fragment itself
 * is not kept.
 */
package app.injection;

import dagger.android.AndroidInjector;

import app.connectivity.dialog.ConnectivityDialogFragment;

public final class ConnectivityDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ConnectivityDialogFragmentSubcomponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        java.util.Objects.requireNonNull((ConnectivityDialogFragment) o);
        return new ConnectivityDialogFragmentInjector(this.component);
    }
}
