/*
 * Dagger factory that produces a new StoryRepository from a StoryActivityService, an
 * ObjectToStringConverter and a UnityFBConfigValuesProvider. The three dependencies are held as
 * providers and resolved only inside get, so nothing is created at construction. Each get call
 * builds a fresh repository; any sharing of the dependencies is left to the providers themselves.
 */
package app.story.factory;

import ch.valneza.tmn.data.api.StoryActivityService;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleStoryFactory implements dagger.internal.Factory {

    public final Provider articleServiceProvider;

    public final Provider converterProvider;

    public final Provider unityFBConfigValuesProvider;

    /**
     * Positional: service, then converter, then config values provider; a swapped order compiles
     * and only fails at get with ClassCastException.
     */
    public ArticleStoryFactory(Provider provider, Provider provider2, Provider provider3) {
        this.articleServiceProvider = provider;
        this.converterProvider = provider2;
        this.unityFBConfigValuesProvider = provider3;
    }

    /**
     * Adapts javax.inject providers to Dagger's Provider type before storing them; the other
     * create overload takes Dagger providers as they are.
     */
    public static ArticleStoryFactory create(javax.inject.Provider articleServiceProvider, javax.inject.Provider converterProvider, javax.inject.Provider unityFBConfigValuesProvider) {
        return new ArticleStoryFactory(Providers.asDaggerProvider(articleServiceProvider), Providers.asDaggerProvider(converterProvider), Providers.asDaggerProvider(unityFBConfigValuesProvider));
    }

    /**
     * Static so a repository can be built from ready instances without any provider; argument
     * order matches the StoryRepository constructor.
     */
    public static StoryRepository newInstance(StoryActivityService storyActivityService, ObjectToStringConverter objectToStringConverter, UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
        return new StoryRepository(storyActivityService, objectToStringConverter, unityFBConfigValuesProvider);
    }

    @Override
    public StoryRepository get() {
        // Calls every provider once per get, in constructor order, and casts each result to the
        // expected dependency type.
        return newInstance((StoryActivityService) this.articleServiceProvider.get(), (ObjectToStringConverter) this.converterProvider.get(), (UnityFBConfigValuesProvider) this.unityFBConfigValuesProvider.get());
    }

    public static ArticleStoryFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new ArticleStoryFactory(provider, provider2, provider3);
    }
}
