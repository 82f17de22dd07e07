package app.injection;

import component.DaggerAppComponent;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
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
        return (UserAgentUtils) Preconditions.checkNotNullFromComponent(((DaggerAppComponent) daggerComponent).provideUserAgentUtils());
    }
}
