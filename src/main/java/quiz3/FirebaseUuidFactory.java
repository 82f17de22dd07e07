/*
 * Dagger factory for QuizWinnerManager, which takes remote config values, a user identity, the
 * local win repository and coroutine dispatchers. The constructor stores one provider per
 * dependency. get() resolves all four in that order and hands them to newInstance, which calls the
 * QuizWinnerManager constructor, so each get() returns a new manager. The javax create overload
 * adapts its arguments with Providers.asDaggerProvider, while the dagger.internal overload stores
 * them as given.
 */
package quiz3;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import identity.UserIdentity;
import local.LocalWinRepository;

public final class FirebaseUuidFactory implements Factory<QuizWinnerManager> {
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;
    public final Provider<UserIdentity> userIdentityProvider;
    public final Provider<LocalWinRepository> localWinRepositoryProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;

    /**
     * Parameter order (config, identity, local repository, dispatchers) is shared by get(), both
     * create overloads and newInstance. The four types differ, so misplaced arguments are compile
     * errors.
     */
    public FirebaseUuidFactory(Provider<FirebaseConfigValuesProvider> provider, Provider<UserIdentity> provider2, Provider<LocalWinRepository> provider3, Provider<AppDispatchers> provider4) {
        this.firebaseConfigValuesProvider = provider;
        this.userIdentityProvider = provider2;
        this.localWinRepositoryProvider = provider3;
        this.appDispatchersProvider = provider4;
    }

    @Override
    public QuizWinnerManager get() {
        return newInstance(this.firebaseConfigValuesProvider.get(), this.userIdentityProvider.get(), this.localWinRepositoryProvider.get(), this.appDispatchersProvider.get());
    }

    public static FirebaseUuidFactory create(javax.inject.Provider<FirebaseConfigValuesProvider> provider, javax.inject.Provider<UserIdentity> provider2, javax.inject.Provider<LocalWinRepository> provider3, javax.inject.Provider<AppDispatchers> provider4) {
        return new FirebaseUuidFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4));
    }

    public static FirebaseUuidFactory create(Provider<FirebaseConfigValuesProvider> provider, Provider<UserIdentity> provider2, Provider<LocalWinRepository> provider3, Provider<AppDispatchers> provider4) {
        return new FirebaseUuidFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Usable directly with resolved values, bypassing the providers entirely.
     */
    public static QuizWinnerManager newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider, UserIdentity userIdentity, LocalWinRepository localWinRepository, AppDispatchers appDispatchers) {
        return new QuizWinnerManager(firebaseConfigValuesProvider, userIdentity, localWinRepository, appDispatchers);
    }
}
