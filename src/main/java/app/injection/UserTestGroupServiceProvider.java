package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unitysdk.data.remote.UserTestGroupService;
import dagger.internal.Preconditions;

public final class UserTestGroupServiceProvider implements r30.k_2 {
    public final AppComponentBase daggerComponent;

    public UserTestGroupServiceProvider(AppComponentBase daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached here. A null service from the base component throws
        // NullPointerException.
        return (UserTestGroupService) Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) daggerComponent).provideUserTestGroupService());
    }
}
