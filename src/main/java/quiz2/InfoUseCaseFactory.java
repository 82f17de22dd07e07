/*
 * Dagger factory that builds a new SponsorViewModel on each get call from a QuizInfoLoader and
 * AppDispatchers taken from its two providers. The create overloads take Dagger Providers as they
 * are or JavaxProviders wrapped first, and newInstance performs the construction so it can also be
 * called directly.
 */
package quiz2;

import ch.valneza.unitysdk.data.AppDispatchers;

import providers.JavaxProvider;
import quiz3.QuizInfoLoader;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InfoUseCaseFactory implements Factory {
    public final Provider infoUseCaseProvider;

    public final Provider appDispatchersProvider;

    public InfoUseCaseFactory(Provider infoUseCaseProvider,
            Provider appDispatchersProvider) {
        this.infoUseCaseProvider = infoUseCaseProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    @Override
    public final SponsorViewModel get() {
        // Both providers are queried per call, loader first; a wrongly typed value fails with
        // ClassCastException before construction.
        return newInstance((QuizInfoLoader) infoUseCaseProvider.get(), (AppDispatchers) appDispatchersProvider.get());
    }

    /**
     * Each JavaxProvider is wrapped through Providers.asDaggerProvider, keeping the info-then-dispatchers order.
     */
    public static InfoUseCaseFactory create(
            JavaxProvider infoUseCaseProvider,
            JavaxProvider appDispatchersProvider) {
        return new InfoUseCaseFactory(Providers.asDaggerProvider(infoUseCaseProvider), Providers.asDaggerProvider(appDispatchersProvider));
    }

    /**
     * Keeps the loader-then-dispatchers argument order that get relies on when casting each field.
     */
    public static InfoUseCaseFactory create(Provider infoUseCaseProvider,
            Provider appDispatchersProvider) {
        return new InfoUseCaseFactory(infoUseCaseProvider, appDispatchersProvider);
    }

    public static SponsorViewModel newInstance(QuizInfoLoader infoUseCase,
            AppDispatchers appDispatchers) {
        return new SponsorViewModel(infoUseCase, appDispatchers);
    }
}
