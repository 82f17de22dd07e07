package app.injection;

import app.connectivity.dialog.ConnectivityDialogFragment;

public final class ConnectivityDialogFragmentSubcomponentFactory implements ConnectivityDialogFragmentInjectorFactory {
    public final AppComponent component;

    public ConnectivityDialogFragmentSubcomponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
    }

    @Override // p30.b_2
    public final p30.c_2 create(Object o) {
        // Rejects null and non-dialog arguments. The injector is built from the app component
        // alone.
        java.util.Objects.requireNonNull((ConnectivityDialogFragment) o);
        return new ConnectivityDialogFragmentInjector(this.component);
    }
}
