package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;

public final class UserAgentUtilsProvider implements dagger.internal.Provider {
    public final DaggerAppComponent daggerComponent;

    public UserAgentUtilsProvider(DaggerAppComponent daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        // Requires an DaggerAppComponent component. A null UserAgentUtils throws
        // NullPointerException rather than being handed out.
        return Preconditions.checkNotNullFromComponent(daggerComponent.provideUserAgentUtils());
    }
}
