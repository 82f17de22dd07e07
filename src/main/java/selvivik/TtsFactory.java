/*
 * A Dagger factory for SelviVikViewModel whose inputs are a DBLiveDataUtils, a TTSManager and a
 * LocaleManager. The constructor and the Provider overload of create keep the given providers as
 * they are. get() resolves all three each time it is called, and newInstance covers the case where
 * the three values are already in hand.
 */
package selvivik;

import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;

import ch.valneZa.i20Min.domain.locale.LocaleManager;

import providers.JavaxProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a new SelviVikViewModel on every get(); nothing is cached here.
 */
public final class TtsFactory implements Factory {
    /**
     * These are kept as raw Providers, so the casts in get() are the only type check. A wrong
     * value type surfaces there as a ClassCastException.
     */
    public final Provider dbLiveDataUtilsProvider;
    public final Provider ttsManagerProvider;
    public final Provider localeManagerProvider;

    public TtsFactory(Provider dbLiveDataUtilsProvider, Provider ttsManagerProvider, Provider localeManagerProvider) {
        this.dbLiveDataUtilsProvider = dbLiveDataUtilsProvider;
        this.ttsManagerProvider = ttsManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    /**
     * Wraps each JavaxProvider through Providers.asDaggerProvider, then defers to the constructor.
     */
    public static TtsFactory create(JavaxProvider dbLiveDataUtilsProvider, JavaxProvider ttsManagerProvider, JavaxProvider localeManagerProvider) {
        return new TtsFactory(Providers.asDaggerProvider(dbLiveDataUtilsProvider), Providers.asDaggerProvider(ttsManagerProvider), Providers.asDaggerProvider(localeManagerProvider));
    }

    public static SelviVikViewModel newInstance(DBLiveDataUtils dbLiveDataUtils, TTSManager ttsManager, LocaleManager localeManager) {
        return new SelviVikViewModel(dbLiveDataUtils, ttsManager, localeManager);
    }

    public static TtsFactory create(Provider dbLiveDataUtilsProvider, Provider ttsManagerProvider, Provider localeManagerProvider) {
        return new TtsFactory(dbLiveDataUtilsProvider, ttsManagerProvider, localeManagerProvider);
    }

    @Override
    public final SelviVikViewModel get() {
        // Arguments are resolved left to right: dbLiveDataUtils, then ttsManager, then
        // localeManager.
        return new SelviVikViewModel((DBLiveDataUtils) this.dbLiveDataUtilsProvider.get(), (TTSManager) this.ttsManagerProvider.get(), (LocaleManager) this.localeManagerProvider.get());
    }
}
