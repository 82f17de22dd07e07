/*
 * Asks the base component for the user test group service on each get. A null result throws
 * NullPointerException instead of being returned, and nothing is cached.
 */
package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;

public final class UserTestGroupServiceProvider implements dagger.internal.Provider {
    public final DaggerAppComponent daggerComponent;

    public UserTestGroupServiceProvider(DaggerAppComponent daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromComponent(daggerComponent.provideUserTestGroupService());
    }
}
