/*
 * Builds the end screen's view model from five providers, read in constructor order on every
 * get(). EndViewModel's init block reports the QuizEnd screen to the tracking manager. So each
 * get() or newInstance() call records one more screen view, and building extra instances inflates
 * that count.
 */
package app.quiz.end;

import android.content.Context;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import quiz2.SponsorViewModel;
import quiz3.QuizPushUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EndViewModelFactory implements Factory<EndViewModel> {
    /**
     * The shared sponsor view model whose bigImage feed the end screen displays.
     */
    public final Provider<SponsorViewModel> sponsorPublisherProvider;
    public final Provider<UnityTrackingManager> unityTrackingManagerProvider;
    /**
     * The Context that gives the share title fallback and the package name in the store link.
     */
    public final Provider<Context> contextProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<QuizPushUseCase> pushUseCaseProvider;

    public EndViewModelFactory(Provider<SponsorViewModel> sponsorPublisherProvider, Provider<UnityTrackingManager> unityTrackingManagerProvider, Provider<Context> contextProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<QuizPushUseCase> pushUseCaseProvider) {
        this.sponsorPublisherProvider = sponsorPublisherProvider;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
        this.contextProvider = contextProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.pushUseCaseProvider = pushUseCaseProvider;
    }

    /**
     * Only a javax.inject overload of create exists; it wraps each of the five providers into
     * Dagger's Provider type.
     */
    public static EndViewModelFactory create(javax.inject.Provider<SponsorViewModel> sponsorPublisherProvider, javax.inject.Provider<UnityTrackingManager> unityTrackingManagerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider, javax.inject.Provider<QuizPushUseCase> pushUseCaseProvider) {
        return new EndViewModelFactory(Providers.asDaggerProvider(sponsorPublisherProvider), Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(pushUseCaseProvider));
    }

    public static EndViewModel newInstance(SponsorViewModel sponsorPublisher, UnityTrackingManager unityTrackingManager, Context context, AppDispatchers appDispatchers, QuizPushUseCase pushUseCase) {
        // Takes ready dependencies instead of providers, yet the screen-tracking call in the view
        // model's init block still runs.
        return new EndViewModel(sponsorPublisher, unityTrackingManager, context, appDispatchers, pushUseCase);
    }

    @Override
    public final EndViewModel get() {
        return newInstance(this.sponsorPublisherProvider.get(), this.unityTrackingManagerProvider.get(), this.contextProvider.get(), this.appDispatchersProvider.get(), this.pushUseCaseProvider.get());
    }
}
