/*
 * Supplies VisitorsViewModel instances to Dagger by pulling a StoryVisitorsRepository and
 * AppDispatchers from two stored providers. Either create overload builds the factory; get then
 * asks both providers on every call and passes the results to newInstance, so each get yields a
 * new view model.
 */
package app.story2;

import app.factories2.StoryVisitorsRepository;
import ch.valneza.unitysdk.data.AppDispatchers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleViewModelFactory implements Factory {
    public final Provider appDispatchersProvider;
    public final Provider useCaseProvider;

    public ArticleViewModelFactory(Provider useCaseProvider, Provider appDispatchersProvider) {
        this.useCaseProvider = useCaseProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider so it can be stored as a Provider.
     */
    public static ArticleViewModelFactory create(javax.inject.Provider useCaseProvider, javax.inject.Provider appDispatchersProvider) {
        return new ArticleViewModelFactory(Providers.asDaggerProvider(useCaseProvider), Providers.asDaggerProvider(appDispatchersProvider));
    }

    public static VisitorsViewModel newInstance(StoryVisitorsRepository useCase, AppDispatchers appDispatchers) {
        return new VisitorsViewModel(useCase, appDispatchers);
    }

    @Override
    public final VisitorsViewModel get() {
        // Providers are queried in argument order, use case first, and the casts rely on them
        // supplying StoryVisitorsRepository and AppDispatchers respectively.
        return newInstance((StoryVisitorsRepository) this.useCaseProvider.get(), (AppDispatchers) this.appDispatchersProvider.get());
    }

    /**
     * Overload for providers that are already Dagger providers, so they are stored unwrapped.
     */
    public static ArticleViewModelFactory create(Provider useCaseProvider, Provider appDispatchersProvider) {
        return new ArticleViewModelFactory(useCaseProvider, appDispatchersProvider);
    }
}
