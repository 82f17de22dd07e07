/*
 * Dagger members injector that sets SliderContentViewHolder.mostConsumedController from an
 * ArticlesRepository provider. The create overloads accept either a Dagger or a javax.inject
 * provider, and the latter is wrapped with Providers.asDaggerProvider. Each injectMembers call
 * invokes provider.get() before it writes the field.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import app.articles.ArticlesRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SliderContentViewHolder_MembersInjector implements MembersInjector {
    private final Provider mostConsumedControllerProvider;

    public SliderContentViewHolder_MembersInjector(Provider provider) {
        this.mostConsumedControllerProvider = provider;
    }

    public static MembersInjector create(Provider<ArticlesRepository> provider) {
        return new SliderContentViewHolder_MembersInjector(provider);
    }

    /**
     * This method is static and works without an injector instance. It stores whatever repository
     * it is given.
     */
    public static void injectMostConsumedController(SliderContentViewHolder sliderContentViewHolder, ArticlesRepository articlesRepository) {
        sliderContentViewHolder.mostConsumedController = articlesRepository;
    }

    @Override
    public void injectMembers(Object instance) {
        // This non-generic entry point casts to SliderContentViewHolder, so any other instance
        // throws ClassCastException.
        injectMembers((SliderContentViewHolder) instance);
    }

    public void injectMembers(SliderContentViewHolder sliderContentViewHolder) {
        injectMostConsumedController(sliderContentViewHolder, (ArticlesRepository) mostConsumedControllerProvider.get());
    }

    public static MembersInjector create(javax.inject.Provider javaxProvider) {
        return new SliderContentViewHolder_MembersInjector(Providers.asDaggerProvider(javaxProvider));
    }
}
