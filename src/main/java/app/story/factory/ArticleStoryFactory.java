package app.story.factory;

import ch.valneza.tmn.data.api.StoryActivityService;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import r30.k_2;
import r30.m_2;

/**
 * Dagger factory that builds a new StoryRepository on every get; dependencies are pulled from
 * their providers at that call, not at construction.
 */
public final class ArticleStoryFactory implements r30.e_2 {

    public final k_2 articleServiceProvider;

    public final k_2 converterProvider;

    public final k_2 unityFBConfigValuesProvider;

    public ArticleStoryFactory(k_2 provider, k_2 provider2, k_2 provider3) {
        this.articleServiceProvider = provider;
        this.converterProvider = provider2;
        this.unityFBConfigValuesProvider = provider3;
    }

    /**
     * Wraps plain providers for Dagger; the other create overload takes providers that are already
     * wrapped.
     */
    public static ArticleStoryFactory create(d70.a_2 articleServiceProvider, d70.a_2 converterProvider, d70.a_2 unityFBConfigValuesProvider) {
        return new ArticleStoryFactory(m_2.asDaggerProvider(articleServiceProvider), m_2.asDaggerProvider(converterProvider), m_2.asDaggerProvider(unityFBConfigValuesProvider));
    }

    /**
     * Argument order must match the StoryRepository constructor: service, converter, config
     * values.
     */
    public static StoryRepository newInstance(StoryActivityService storyActivityService, ObjectToStringConverter objectToStringConverter, UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
        return new StoryRepository(storyActivityService, objectToStringConverter, unityFBConfigValuesProvider);
    }

    @Override
    public StoryRepository get() {
        return newInstance((StoryActivityService) this.articleServiceProvider.get(), (ObjectToStringConverter) this.converterProvider.get(), (UnityFBConfigValuesProvider) this.unityFBConfigValuesProvider.get());
    }

    public static ArticleStoryFactory create(k_2 provider, k_2 provider2, k_2 provider3) {
        return new ArticleStoryFactory(provider, provider2, provider3);
    }
}
