package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unitysdk.data.repository.GoldlayerPrebidRepository;
import dagger.internal.Preconditions;

public final class GoldlayerPrebidRepositoryProvider implements r30.k_2 {
    public final AppComponentBase daggerComponent;

    public GoldlayerPrebidRepositoryProvider(AppComponentBase daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        // Delegates on every get, so any caching is up to the base component. A null result throws
        // NullPointerException instead of being returned.
        return (GoldlayerPrebidRepository) Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) daggerComponent).provideGoldlayerPrebidRepository());
    }
}
