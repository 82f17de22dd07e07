package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unitysdk.data.AppDispatchers;
import dagger.internal.Preconditions;

public final class AppDispatchersProvider implements r30.k_2 {
    public final AppComponentBase daggerComponent;

    public AppDispatchersProvider(AppComponentBase daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        // Resolved from the base component on every call. A component that is not
        // AppComponentBaseImpl throws ClassCastException; a null result throws
        // NullPointerException.
        return (AppDispatchers) Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) daggerComponent).getAppDispatchers());
    }
}
