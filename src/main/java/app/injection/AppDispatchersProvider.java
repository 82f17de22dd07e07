package app.injection;

import component.DaggerAppComponent;
import ch.valneza.unitysdk.data.AppDispatchers;
import dagger.internal.Preconditions;

public final class AppDispatchersProvider implements dagger.internal.Provider {
    public final DaggerAppComponent daggerComponent;

    public AppDispatchersProvider(DaggerAppComponent daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        // Resolved from the base component on every call. A component that is not
        // DaggerAppComponent throws ClassCastException; a null result throws
        // NullPointerException.
        return (AppDispatchers) Preconditions.checkNotNullFromComponent(((DaggerAppComponent) daggerComponent).getAppDispatchers());
    }
}
