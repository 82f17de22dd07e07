package app.factories2;

import app.story.factory.IxteTroCallback;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import di.DaggerProviders;
import di.InstanceFactory;
import di.InstanceProvider;
import providers.JavaxProvider;

/**
 * Injection factory for StoryVisitorsRepository. It holds the two providers and resolves both on
 * every get(), so each call builds a new instance.
 */
public final class RepositoryPreferencesFactory implements InstanceFactory {
    public final InstanceProvider repository;
    public final InstanceProvider preferenceUtils;

    public RepositoryPreferencesFactory(InstanceProvider repositoryProvider, InstanceProvider preferenceUtilsProvider) {
        this.repository = repositoryProvider;
        this.preferenceUtils = preferenceUtilsProvider;
    }

    /**
     * Wraps each JavaxProvider with asDaggerProvider. Both parameters share one type, so the order
     * must stay repository first, then preferenceUtils.
     */
    public static RepositoryPreferencesFactory create(JavaxProvider repositoryProvider, JavaxProvider preferenceUtilsProvider) {
        return new RepositoryPreferencesFactory(DaggerProviders.asDaggerProvider(repositoryProvider), DaggerProviders.asDaggerProvider(preferenceUtilsProvider));
    }

    public static StoryVisitorsRepository newInstance(IxteTroCallback repository, UnityPreferenceUtils preferenceUtils) {
        return new StoryVisitorsRepository(repository, preferenceUtils);
    }

    public static RepositoryPreferencesFactory create(InstanceProvider repositoryProvider, InstanceProvider preferenceUtilsProvider) {
        return new RepositoryPreferencesFactory(repositoryProvider, preferenceUtilsProvider);
    }

    /**
     * Provider results are cast. A provider of the wrong type fails here with ClassCastException.
     */
    @Override
    public final StoryVisitorsRepository get() {
        StoryVisitorsRepository storyVisitorsRepository = newInstance((IxteTroCallback) this.repository.get(), (UnityPreferenceUtils) this.preferenceUtils.get());
        return storyVisitorsRepository;
    }
}
