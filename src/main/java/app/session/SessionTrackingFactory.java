/*
 * Dagger factory for AvatarListViewModel, wiring a SessionRepository, a GetRcSessionUseCase and a
 * tracking manager. The stored providers are resolved on each get() and handed to newInstance, so
 * each call builds a new view model. Sharing of the dependencies depends on the providers' own
 * scoping.
 */
package app.session;

import app.unity.settings.GetRcSessionUseCase;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import gamification.SessionRepository;

public final class SessionTrackingFactory implements Factory<AvatarListViewModel> {
    public final Provider<SessionRepository> sessionRepositoryProvider;
    public final Provider<GetRcSessionUseCase> rcSessionUseCaseProvider;
    public final Provider<UnityTrackingManager> unityTrackingManagerProvider;

    public SessionTrackingFactory(Provider<SessionRepository> provider, Provider<GetRcSessionUseCase> provider2, Provider<UnityTrackingManager> provider3) {
        this.sessionRepositoryProvider = provider;
        this.rcSessionUseCaseProvider = provider2;
        this.unityTrackingManagerProvider = provider3;
    }

    /**
     * Arguments resolve left to right in the constructor's order: repository, use case, then
     * tracking manager.
     */
    @Override
    public AvatarListViewModel get() {
        return newInstance(this.sessionRepositoryProvider.get(), this.rcSessionUseCaseProvider.get(), this.unityTrackingManagerProvider.get());
    }

    /**
     * Wraps the javax providers with Providers.asDaggerProvider before storing them.
     */
    public static SessionTrackingFactory create(javax.inject.Provider<SessionRepository> provider, javax.inject.Provider<GetRcSessionUseCase> provider2, javax.inject.Provider<UnityTrackingManager> provider3) {
        return new SessionTrackingFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    /**
     * Overload for dagger.internal providers, stored as given.
     */
    public static SessionTrackingFactory create(Provider<SessionRepository> provider, Provider<GetRcSessionUseCase> provider2, Provider<UnityTrackingManager> provider3) {
        return new SessionTrackingFactory(provider, provider2, provider3);
    }

    /**
     * Must list arguments in the AvatarListViewModel constructor's order. The three types differ,
     * so a swap will not compile.
     */
    public static AvatarListViewModel newInstance(SessionRepository sessionRepository, GetRcSessionUseCase rcSessionUseCase, UnityTrackingManager unityTrackingManager) {
        return new AvatarListViewModel(sessionRepository, rcSessionUseCase, unityTrackingManager);
    }
}
