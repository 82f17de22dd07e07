package app.factories;

import android.content.Context;

public final class ContextCacheFactory implements r30.e_2 {
    public final r30.k_2 app;

    public ContextCacheFactory(r30.k_2 appContextProvider) {
        this.app = appContextProvider;
    }

    public static ContextCacheFactory create(d70.a_2 appContextProvider) {
        return new ContextCacheFactory(r30.m_2.asDaggerProvider(appContextProvider));
    }

    public static ContextCacheFactory create(r30.k_2 appContextProvider) {
        return new ContextCacheFactory(appContextProvider);
    }

    public static ContextCache newInstance(Context appContext) {
        return new ContextCache(appContext);
    }

    /**
     * Every call to get builds a new ContextCache from the context the provider returns at that
     * moment. This factory keeps no instance.
     */
    @Override
    public ContextCache get() {
        return newInstance((Context) this.app.get());
    }
}
