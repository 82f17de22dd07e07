/*
 * Dagger factory that assembles a MapPinLoader from an Application, a MapRepository and a
 * CoordinatesManager taken from three providers. The static create overloads only wrap providers.
 * newInstance is the one place the constructor is called, so get() and any direct caller share
 * that path.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.data.MapRepository;

/**
 * Dagger factory for MapPinLoader; every get() reads all three providers and builds a new
 * builder.
 */
public final class MaptimizeSyncFactory implements Factory {
    /**
     * These are raw providers, and get() casts what each one yields. A provider bound to the wrong
     * type therefore fails with ClassCastException at get() time, not here.
     */
    public final Provider applicationProvider;
    public final Provider repository;
    /**
     * Its value is cast to CoordinatesManager and passed as the third constructor argument.
     */
    public final Provider maptimizeManager;

    public MaptimizeSyncFactory(Provider applicationProvider,
                                Provider repository,
                                        Provider maptimizeManager
                                ) {
        this.applicationProvider = applicationProvider;
        this.repository = repository;
        this.maptimizeManager = maptimizeManager;
    }


    @Override
    public final MapPinLoader get() {
        Object application = this.applicationProvider.get();
        Object repository = this.repository.get();
        return newInstance(
                (android.app.Application) application,
                (MapRepository) repository,
                (app.factories.CoordinatesManager) this.maptimizeManager.get()
        );
    }

    public static MaptimizeSyncFactory create(
            Provider applicationProvider,
            Provider repository,
            Provider maptimizeManager
    ) {
        return new MaptimizeSyncFactory(applicationProvider, repository, maptimizeManager);
    }


    public static MapPinLoader newInstance(Application applicationProvider,
                                                      MapRepository repository, app.factories.CoordinatesManager maptimizeManager
    ) {
        return new MapPinLoader(applicationProvider, repository, maptimizeManager);
    }

    /**
     * Adapts javax.inject providers to Dagger's Provider and delegates to the other create
     * overload.
     */
    public static MaptimizeSyncFactory create(
            javax.inject.Provider applicationProvider,
            javax.inject.Provider repository,
                    javax.inject.Provider maptimizeManager
            ) {
        return create(
                Providers.asDaggerProvider(applicationProvider),
                Providers.asDaggerProvider(repository),
                Providers.asDaggerProvider(maptimizeManager)
        );
    }

}
