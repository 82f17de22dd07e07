package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unity.domain.usecases.ads.GoldlayerPrebidRequestProvider;
import dagger.internal.Preconditions;

public final class GoldlayerPrebidRequestProviderProvider implements r30.k_2 {
    public final AppComponentBase daggerComponent;

    public GoldlayerPrebidRequestProviderProvider(AppComponentBase daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        // Each get asks the base component again. A component that is not AppComponentBaseImpl
        // throws ClassCastException; a null result throws NullPointerException.
        return (GoldlayerPrebidRequestProvider) Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) daggerComponent).provideGoldlayerPrebidRequestProvider());
    }
}
