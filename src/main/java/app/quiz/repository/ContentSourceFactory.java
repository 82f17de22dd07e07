/*
 * Builds the remote quiz repository from the quiz back end. Each get() reads the back end and the
 * user identity from their providers. newInstance then passes the back end's HTTP client and base
 * URL to a new QuizRepository.
 */
package app.quiz.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import identity.UserIdentity;
import remote.QuizBackend;
import remote.QuizRepository;

public final class ContentSourceFactory implements Factory<QuizRepository> {
    public final Provider<QuizBackend> backendProvider;
    public final Provider<UserIdentity> userIdentityProvider;

    public ContentSourceFactory(Provider<QuizBackend> backendProvider, Provider<UserIdentity> userIdentityProvider) {
        this.backendProvider = backendProvider;
        this.userIdentityProvider = userIdentityProvider;
    }

    @Override
    public QuizRepository get() {
        return newInstance(this.backendProvider.get(), this.userIdentityProvider.get());
    }

    public static ContentSourceFactory create(javax.inject.Provider<QuizBackend> backendProvider, javax.inject.Provider<UserIdentity> userIdentityProvider) {
        return new ContentSourceFactory(Providers.asDaggerProvider(backendProvider), Providers.asDaggerProvider(userIdentityProvider));
    }

    public static ContentSourceFactory create(Provider<QuizBackend> backendProvider, Provider<UserIdentity> userIdentityProvider) {
        return new ContentSourceFactory(backendProvider, userIdentityProvider);
    }

    public static QuizRepository newInstance(QuizBackend backend, UserIdentity userIdentity) {
        // Client and base URL are read from the back end once, at creation; the repository
        // receives only these two values and never the back end itself.
        return new QuizRepository(backend.getClient(), backend.getBaseUrl());
    }
}
