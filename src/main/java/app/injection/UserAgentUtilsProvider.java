package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import dagger.internal.Preconditions;

public final class UserAgentUtilsProvider implements r30.k_2 {
    public final AppComponentBase daggerComponent;

    public UserAgentUtilsProvider(AppComponentBase daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        // Requires an AppComponentBaseImpl component. A null UserAgentUtils throws
        // NullPointerException rather than being handed out.
        return (UserAgentUtils) Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) daggerComponent).provideUserAgentUtils());
    }
}
