package app.di4;

import ch.valneza.unitysdk.data.AppDispatchers;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * $id selects the binding. 0 returns the DaggerAppComponent's AppDispatchers and throws
 * NullPointerException if it is null. Other ids are
 * bindings of a fragment subcomponent, and throw.
 */
public final class AppDispatchersProvider implements Provider {
    public final int $id;
    public final Object source;

    public AppDispatchersProvider(Object source, int id) {
        this.$id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch ($id) {
            case 0:
                AppDispatchers provideAppDispatchers = ((DaggerAppComponent) source).getAppDispatchers();
                Preconditions.checkNotNullFromComponent(provideAppDispatchers);
                return provideAppDispatchers;
            default:
                throw new IllegalArgumentException("binding " + $id);
        }
    }
}
