package quiz2;

import ch.valneza.unitysdk.data.AppDispatchers;

import d70.a_2;
import quiz3.QuizInfoLoader;
import r30.e_2;
import r30.k_2;
import r30.m_2;

public final class InfoUseCaseFactory implements e_2 {
    public final k_2 infoUseCaseProvider;

    public final k_2 appDispatchersProvider;

    public InfoUseCaseFactory(k_2 infoUseCaseProvider,
            k_2 appDispatchersProvider) {
        this.infoUseCaseProvider = infoUseCaseProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    /**
     * Resolves both providers and builds a new SponsorViewModel on every call. Either cast throws
     * ClassCastException if its provider yields another type.
     */
    @Override
    public final SponsorViewModel get() {
        return newInstance((QuizInfoLoader) infoUseCaseProvider.get(), (AppDispatchers) appDispatchersProvider.get());
    }

    /**
     * Each a_2 is wrapped through m_2.asDaggerProvider, keeping the info-then-dispatchers order.
     */
    public static InfoUseCaseFactory create(
            a_2 infoUseCaseProvider,
            a_2 appDispatchersProvider) {
        return new InfoUseCaseFactory(m_2.asDaggerProvider(infoUseCaseProvider), m_2.asDaggerProvider(appDispatchersProvider));
    }

    public static InfoUseCaseFactory create(k_2 infoUseCaseProvider,
            k_2 appDispatchersProvider) {
        return new InfoUseCaseFactory(infoUseCaseProvider, appDispatchersProvider);
    }

    public static SponsorViewModel newInstance(QuizInfoLoader infoUseCase,
            AppDispatchers appDispatchers) {
        return new SponsorViewModel(infoUseCase, appDispatchers);
    }
}
