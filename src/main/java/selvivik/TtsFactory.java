package selvivik;

import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;

import locale.LocaleManager;

import d70.a_2;

import r30.e_2;
import r30.k_2;
import r30.m_2;

/**
 * Builds a new SelviVikViewModel on every get(); nothing is cached here.
 */
public final class TtsFactory implements e_2 {
    public final k_2 dbLiveDataUtilsProvider;
    public final k_2 ttsManagerProvider;
    public final k_2 localeManagerProvider;

    public TtsFactory(k_2 dbLiveDataUtilsProvider, k_2 ttsManagerProvider, k_2 localeManagerProvider) {
        this.dbLiveDataUtilsProvider = dbLiveDataUtilsProvider;
        this.ttsManagerProvider = ttsManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    /**
     * Wraps each a_2 through m_2.asDaggerProvider, then defers to the constructor.
     */
    public static TtsFactory create(a_2 dbLiveDataUtilsProvider, a_2 ttsManagerProvider, a_2 localeManagerProvider) {
        return new TtsFactory(m_2.asDaggerProvider(dbLiveDataUtilsProvider), m_2.asDaggerProvider(ttsManagerProvider), m_2.asDaggerProvider(localeManagerProvider));
    }

    /**
     * Direct construction that bypasses the providers entirely.
     */
    public static SelviVikViewModel newInstance(DBLiveDataUtils dbLiveDataUtils, TTSManager ttsManager, LocaleManager localeManager) {
        return new SelviVikViewModel(dbLiveDataUtils, ttsManager, localeManager);
    }

    public static TtsFactory create(k_2 dbLiveDataUtilsProvider, k_2 ttsManagerProvider, k_2 localeManagerProvider) {
        return new TtsFactory(dbLiveDataUtilsProvider, ttsManagerProvider, localeManagerProvider);
    }

    @Override
    public final SelviVikViewModel get() {
        // Providers are resolved on each call; a provider yielding the wrong type throws
        // ClassCastException here, not at construction.
        return new SelviVikViewModel((DBLiveDataUtils) this.dbLiveDataUtilsProvider.get(), (TTSManager) this.ttsManagerProvider.get(), (LocaleManager) this.localeManagerProvider.get());
    }
}
