package app.shopconfig;

import ch.valneZa.i20Min.base.firebase.model.ShoppingEventConfig;
import dagger.internal.Factory;

/** Dagger factory of the shopping event's remote config; each get() asks the app component again. */
public final class ShopConfigFactory implements Factory<ShoppingEventConfig> {
    public final javax.inject.Provider<?> shopConfigProvider;

    public ShopConfigFactory(javax.inject.Provider<?> shopConfigProvider) {
        this.shopConfigProvider = shopConfigProvider;
    }

    @Override
    public ShoppingEventConfig get() {
        return (ShoppingEventConfig) shopConfigProvider.get();
    }
}
