package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;

public final class GoldlayerPrebidRequestProviderProvider implements dagger.internal.Provider {
    public final DaggerAppComponent daggerComponent;

    public GoldlayerPrebidRequestProviderProvider(DaggerAppComponent daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        // Each get asks the base component again. A component that is not DaggerAppComponent
        // throws ClassCastException; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(daggerComponent.provideGoldlayerPrebidRequestProvider());
    }
}
