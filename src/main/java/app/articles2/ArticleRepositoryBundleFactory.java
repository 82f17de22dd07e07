/*
 * Creates ArticleRepositoryBundle objects for Dagger from three providers: community,
 * content-rating and article-activity repositories. get() resolves the providers in that order and
 * passes the results to newInstance, which calls the bundle constructor. The two create overloads
 * differ only in whether javax.inject providers are wrapped first.
 */
package app.articles2;

import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleRepositoryBundleFactory
        implements Factory {

    /**
     * Raw-typed provider. get() casts its value to CommunityRepository, so a wrong binding throws
     * ClassCastException there.
     */
    public final Provider communityRepositoryProvider;
    public final Provider contentRatingRepositoryProvider;
    public final Provider articleActivityRepositoryProvider;

    public ArticleRepositoryBundleFactory(Provider communityRepositoryProvider, Provider contentRatingRepositoryProvider, Provider articleActivityRepositoryProvider) {
        super();
        this.communityRepositoryProvider = communityRepositoryProvider;
        this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
        this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    }

    /**
     * Wraps each javax provider with Providers.asDaggerProvider and keeps the argument order.
     */
    public static ArticleRepositoryBundleFactory create(javax.inject.Provider javaxProvider, javax.inject.Provider javaxProvider2, javax.inject.Provider javaxProvider3) {
        return new ArticleRepositoryBundleFactory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3));
    }

    /**
     * Builds a bundle directly from repositories the caller already holds.
     */
    public static ArticleRepositoryBundle newInstance(CommunityRepository communityRepository, ContentRatingRepository contentRatingRepository, ArticleActivityRepository articleActivityRepository) {
        return new ArticleRepositoryBundle(communityRepository, contentRatingRepository, articleActivityRepository);
    }

    public static ArticleRepositoryBundleFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new ArticleRepositoryBundleFactory(provider, provider2, provider3);
    }

    @Override
    public final ArticleRepositoryBundle get() {
        // Resolves all three providers on every call and returns a new bundle each time.
        return newInstance((CommunityRepository) this.communityRepositoryProvider.get(), (ContentRatingRepository) this.contentRatingRepositoryProvider.get(), (ArticleActivityRepository) this.articleActivityRepositoryProvider.get());
    }
}
