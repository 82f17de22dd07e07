package app.injection;

import component.DaggerAppComponent;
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
        return Preconditions.checkNotNullFromComponent(daggerComponent.getAppDispatchers());
    }
}
