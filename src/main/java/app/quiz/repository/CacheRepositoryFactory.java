/*
 * Creates the As3Repository for quiz files. It gives the repository the cache folder at once, but
 * the file host API only as a deferred supplier.
 */
package app.quiz.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import java.io.File;
import remote.As3Repository;
import remote.QuizApi;

public final class CacheRepositoryFactory implements Factory<As3Repository> {
    public final Provider<QuizApi> apiProvider;
    public final Provider<File> cacheDirProvider;

    public CacheRepositoryFactory(Provider<QuizApi> apiProvider, Provider<File> cacheDirProvider) {
        this.apiProvider = apiProvider;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public As3Repository get() {
        // The API provider itself is passed on, not its value, while the cache directory is
        // resolved right here, so a failing File provider makes get() fail immediately.
        return newInstance(this.apiProvider, this.cacheDirProvider.get());
    }

    public static CacheRepositoryFactory create(javax.inject.Provider<QuizApi> apiProvider, javax.inject.Provider<File> cacheDirProvider) {
        return new CacheRepositoryFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(cacheDirProvider));
    }

    public static CacheRepositoryFactory create(Provider<QuizApi> apiProvider, Provider<File> cacheDirProvider) {
        return new CacheRepositoryFactory(apiProvider, cacheDirProvider);
    }

    /**
     * The API is built on the first download, so settings without a quiz file host fail that
     * download rather than the quiz screen's creation.
     */
    public static As3Repository newInstance(javax.inject.Provider<QuizApi> api, File cacheDir) {
        // api::get captures the provider, so each call on the supplier reaches the provider again;
        // whether that yields a new API object depends on how the provider is bound.
        return new As3Repository(api::get, cacheDir);
    }
}
