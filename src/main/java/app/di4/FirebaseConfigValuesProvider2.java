package app.di4;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import app.injection.AppComponent;
import component.DaggerAppComponent;
import app.injection.ContentRecyclerFactory;
import app.injection.MainActivityComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * $id selects the binding. 0 returns the DaggerAppComponent's FirebaseConfigValuesProvider and throws
 * NullPointerException if it is null. Any other value returns a new ContentRecyclerFactory on
 * every call.
 */
public final class FirebaseConfigValuesProvider2 implements Provider {
    public final int $id;
    public final Object source;

    public FirebaseConfigValuesProvider2(Object source, int id) {
        this.$id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch ($id) {
            case 0:
                FirebaseConfigValuesProvider provideFirebaseConfigValuesProvider = ((DaggerAppComponent) source).getFirebaseConfigValuesProvider();
                Preconditions.checkNotNullFromComponent(provideFirebaseConfigValuesProvider);
                return provideFirebaseConfigValuesProvider;
            default:
                // The cast still requires a MainActivityComponent source, even though the factory
                // takes no arguments.
                AppComponent parentComponent = ((MainActivityComponent) source).appComponent;
                return new ContentRecyclerFactory();
        }
    }
}
