package app.story2;

import app.factories2.StoryVisitorsRepository;
import ch.valneza.unitysdk.data.AppDispatchers;
import d70.a_2;
import r30.e_2;
import r30.k_2;
import r30.m_2;

/**
 * Builds a new VisitorsViewModel on every get() call, taking the repository and dispatchers from
 * the two providers at that moment.
 */
public final class ArticleViewModelFactory implements e_2 {
    public final k_2 appDispatchersProvider;
    public final k_2 useCaseProvider;

    public ArticleViewModelFactory(k_2 useCaseProvider, k_2 appDispatchersProvider) {
        this.useCaseProvider = useCaseProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    /**
     * Wraps each a_2 with m_2.asDaggerProvider so it can be stored as a k_2.
     */
    public static ArticleViewModelFactory create(a_2 useCaseProvider, a_2 appDispatchersProvider) {
        return new ArticleViewModelFactory(m_2.asDaggerProvider(useCaseProvider), m_2.asDaggerProvider(appDispatchersProvider));
    }

    public static VisitorsViewModel newInstance(StoryVisitorsRepository useCase, AppDispatchers appDispatchers) {
        return new VisitorsViewModel(useCase, appDispatchers);
    }

    @Override
    public final VisitorsViewModel get() {
        // The casts throw ClassCastException if a provider yields any other type.
        return newInstance((StoryVisitorsRepository) this.useCaseProvider.get(), (AppDispatchers) this.appDispatchersProvider.get());
    }

    public static ArticleViewModelFactory create(k_2 useCaseProvider, k_2 appDispatchersProvider) {
        return new ArticleViewModelFactory(useCaseProvider, appDispatchersProvider);
    }
}
