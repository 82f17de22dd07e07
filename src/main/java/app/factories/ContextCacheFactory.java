/*
 * Dagger factory that builds a new ContextCache on each get, wrapping the Context taken from its
 * single provider; the two create overloads differ only in whether a javax.inject provider is
 * first wrapped as a Dagger provider.
 */
package app.factories;

import android.content.Context;

public final class ContextCacheFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider app;

    public ContextCacheFactory(dagger.internal.Provider appContextProvider) {
        this.app = appContextProvider;
    }

    public static ContextCacheFactory create(javax.inject.Provider appContextProvider) {
        return new ContextCacheFactory(dagger.internal.Providers.asDaggerProvider(appContextProvider));
    }

    public static ContextCacheFactory create(dagger.internal.Provider appContextProvider) {
        return new ContextCacheFactory(appContextProvider);
    }

    public static ContextCache newInstance(Context appContext) {
        return new ContextCache(appContext);
    }

    @Override
    public ContextCache get() {
        return newInstance((Context) this.app.get());
    }
}
