/*
 * Dagger factory that supplies a UserRepository. It keeps providers for the quiz backend and the
 * user identity, and each get() resolves both and passes them to newInstance. newInstance builds a
 * new repository from the backend's HTTP client and base URL. The two create overloads differ only
 * in the provider type they take: the javax.inject one first wraps its arguments with
 * Providers.asDaggerProvider.
 */
package app.quiz.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import identity.UserIdentity;
import remote.QuizBackend;
import repository.UserRepository;

public final class UserSyncRepositoryFactory implements Factory<UserRepository> {
    public final Provider<QuizBackend> backendProvider;
    public final Provider<UserIdentity> userIdentityProvider;

    public UserSyncRepositoryFactory(Provider<QuizBackend> backendProvider, Provider<UserIdentity> userIdentityProvider) {
        this.backendProvider = backendProvider;
        this.userIdentityProvider = userIdentityProvider;
    }

    @Override
    public UserRepository get() {
        // Both providers are resolved on every call and nothing is cached, so each call yields a
        // separate repository.
        return newInstance(this.backendProvider.get(), this.userIdentityProvider.get());
    }

    public static UserSyncRepositoryFactory create(javax.inject.Provider<QuizBackend> backendProvider, javax.inject.Provider<UserIdentity> userIdentityProvider) {
        return new UserSyncRepositoryFactory(Providers.asDaggerProvider(backendProvider), Providers.asDaggerProvider(userIdentityProvider));
    }

    public static UserSyncRepositoryFactory create(Provider<QuizBackend> backendProvider, Provider<UserIdentity> userIdentityProvider) {
        return new UserSyncRepositoryFactory(backendProvider, userIdentityProvider);
    }

    /**
     * The repository gets only the backend's client and base URL, read at this moment.
     */
    public static UserRepository newInstance(QuizBackend backend, UserIdentity userIdentity) {
        return new UserRepository(backend.getClient(), backend.getBaseUrl());
    }
}
