/*
 * Dagger factory that builds a QuizResourceLoader around an As3Repository. get() resolves the
 * single provider and calls newInstance, producing a new loader per call.
 */
package quiz3;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import remote.As3Repository;

public final class As3RepositoryFactory implements Factory<QuizResourceLoader> {
    public final Provider<As3Repository> as3RepositoryProvider;

    public As3RepositoryFactory(Provider<As3Repository> provider) {
        this.as3RepositoryProvider = provider;
    }

    @Override
    public QuizResourceLoader get() {
        return newInstance(this.as3RepositoryProvider.get());
    }

    /**
     * Entry point for javax providers. The provider is adapted with Providers.asDaggerProvider
     * before it is stored.
     */
    public static As3RepositoryFactory create(javax.inject.Provider<As3Repository> provider) {
        return new As3RepositoryFactory(Providers.asDaggerProvider(provider));
    }

    public static As3RepositoryFactory create(Provider<As3Repository> provider) {
        return new As3RepositoryFactory(provider);
    }

    /**
     * Direct construction path that get() also uses, so it is the one place to update if the
     * loader's constructor changes.
     */
    public static QuizResourceLoader newInstance(As3Repository as3Repository) {
        return new QuizResourceLoader(as3Repository);
    }
}
