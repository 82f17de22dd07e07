/*
 * Builds StoryVisitorsRepository objects for dependency injection from two providers: one for an
 * IxteTroCallback repository and one for a preference utility. Either create overload produces the
 * factory. Each get() call then resolves both providers and passes the results to newInstance, so
 * every call constructs a fresh StoryVisitorsRepository.
 */
package app.factories2;

import app.story.factory.IxteTroCallback;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import providers.JavaxProvider;

public final class RepositoryPreferencesFactory implements Factory {
    /**
     * Resolved on every get() and cast to IxteTroCallback, so a provider of another type fails
     * with ClassCastException only when get() runs, not when the factory is built.
     */
    public final Provider repository;
    public final Provider preferenceUtils;

    public RepositoryPreferencesFactory(Provider repositoryProvider, Provider preferenceUtilsProvider) {
        this.repository = repositoryProvider;
        this.preferenceUtils = preferenceUtilsProvider;
    }

    /**
     * Wraps both JavaxProvider arguments with Providers.asDaggerProvider before storing them; the
     * Provider overload below stores its arguments unchanged.
     */
    public static RepositoryPreferencesFactory create(JavaxProvider repositoryProvider, JavaxProvider preferenceUtilsProvider) {
        return new RepositoryPreferencesFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(preferenceUtilsProvider));
    }

    public static StoryVisitorsRepository newInstance(IxteTroCallback repository, UnityPreferenceUtils preferenceUtils) {
        return new StoryVisitorsRepository(repository, preferenceUtils);
    }

    public static RepositoryPreferencesFactory create(Provider repositoryProvider, Provider preferenceUtilsProvider) {
        return new RepositoryPreferencesFactory(repositoryProvider, preferenceUtilsProvider);
    }

    @Override
    public final StoryVisitorsRepository get() {
        // The repository is resolved before the preference utility, in the same order as
        // newInstance's parameters and the StoryVisitorsRepository constructor.
        StoryVisitorsRepository storyVisitorsRepository = newInstance((IxteTroCallback) this.repository.get(), (UnityPreferenceUtils) this.preferenceUtils.get());
        return storyVisitorsRepository;
    }
}
