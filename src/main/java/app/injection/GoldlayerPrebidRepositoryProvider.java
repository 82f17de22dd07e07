/*
 * Hands out the prebid repository from the base component on each get. A null result throws
 * NullPointerException, and no instance is cached in this class.
 */
package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;

public final class GoldlayerPrebidRepositoryProvider implements dagger.internal.Provider {
    public final DaggerAppComponent daggerComponent;

    public GoldlayerPrebidRepositoryProvider(DaggerAppComponent daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromComponent(daggerComponent.provideGoldlayerPrebidRepository());
    }
}
