/*
 * Creates the user repository that talks to the quiz back end. On each get() it reads the back end
 * and the user identity from their providers. It then passes the back end's client, the identity
 * and the base URL to a new FireUserRepository.
 */
package app.quiz.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import identity.UserIdentity;
import remote.QuizBackend;
import repository.FireUserRepository;

public final class SettingsRepositoryFactory implements Factory<FireUserRepository> {
    public final Provider<QuizBackend> backendProvider;
    /**
     * The user identity goes to the repository unchanged, alongside the back end's client and base
     * URL.
     */
    public final Provider<UserIdentity> userIdentityProvider;

    public SettingsRepositoryFactory(Provider<QuizBackend> backendProvider, Provider<UserIdentity> userIdentityProvider) {
        this.backendProvider = backendProvider;
        this.userIdentityProvider = userIdentityProvider;
    }

    @Override
    public FireUserRepository get() {
        return newInstance(this.backendProvider.get(), this.userIdentityProvider.get());
    }

    public static SettingsRepositoryFactory create(javax.inject.Provider<QuizBackend> backendProvider, javax.inject.Provider<UserIdentity> userIdentityProvider) {
        return new SettingsRepositoryFactory(Providers.asDaggerProvider(backendProvider), Providers.asDaggerProvider(userIdentityProvider));
    }

    public static SettingsRepositoryFactory create(Provider<QuizBackend> backendProvider, Provider<UserIdentity> userIdentityProvider) {
        return new SettingsRepositoryFactory(backendProvider, userIdentityProvider);
    }

    public static FireUserRepository newInstance(QuizBackend backend, UserIdentity userIdentity) {
        // Argument order matters: client first, identity second, base URL last, matching the
        // repository's constructor.
        return new FireUserRepository(backend.getClient(), userIdentity, backend.getBaseUrl());
    }
}
