/*
 * Dagger factory for QuizViewModel: it holds one provider per constructor dependency, and on get
 * it pulls a value from each provider and passes them to newInstance, which calls the view model
 * constructor. The two create overloads accept either javax.inject or Dagger providers; the javax
 * form wraps each one with Providers.asDaggerProvider before storing it. The factory keeps no
 * state besides these providers, which are set once in the constructor.
 */
package app.quiz.ui;

import android.content.Context;

import app.player2.PlaybackPositionHolder;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import local.LocalQuizRepository;

import quiz2.CountdownViewModel;
import quiz2.JokerViewModel;
import quiz2.ProgressTimer;
import quiz2.SponsorViewModel;

import quiz3.AnswerSubmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Nothing is cached: each get call constructs a fresh QuizViewModel, and whether its dependencies
 * are shared across calls depends only on how the supplied providers are scoped.
 */
public final class QuizPresenterFactory implements Factory<QuizViewModel> {
    public final Provider<PlaybackPositionHolder> timelineProvider;
    public final Provider<ProgressTimer> progressViewHandlerProvider;
    public final Provider<CountdownViewModel> countDownViewHandlerProvider;
    public final Provider<JokerViewModel> jokerUiHandlerProvider;
    public final Provider<LocalQuizRepository> quizLocalRepositoryProvider;
    public final Provider<SponsorViewModel> sponsorPublisherProvider;
    public final Provider<AnswerSubmitter> answerUseCaseProvider;
    /**
     * Typed as quiz3.QuizViewModel, a different class from the QuizViewModel this factory builds;
     * the full package name keeps the two apart.
     */
    public final Provider<quiz3.QuizViewModel> dataUseCaseProvider;
    public final Provider<UnityTrackingManager> unityTrackingManagerProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;
    /**
     * The Context comes from its own provider like every other dependency, so the factory never
     * holds a Context itself, only the means to get one.
     */
    public final Provider<Context> contextProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public QuizPresenterFactory(Provider<PlaybackPositionHolder> timelineProvider, Provider<ProgressTimer> progressViewHandlerProvider, Provider<CountdownViewModel> countDownViewHandlerProvider, Provider<JokerViewModel> jokerUiHandlerProvider, Provider<LocalQuizRepository> quizLocalRepositoryProvider, Provider<SponsorViewModel> sponsorPublisherProvider, Provider<AnswerSubmitter> answerUseCaseProvider, Provider<quiz3.QuizViewModel> dataUseCaseProvider, Provider<UnityTrackingManager> unityTrackingManagerProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<Context> contextProvider) {
        this.timelineProvider = timelineProvider;
        this.progressViewHandlerProvider = progressViewHandlerProvider;
        this.countDownViewHandlerProvider = countDownViewHandlerProvider;
        this.jokerUiHandlerProvider = jokerUiHandlerProvider;
        this.quizLocalRepositoryProvider = quizLocalRepositoryProvider;
        this.sponsorPublisherProvider = sponsorPublisherProvider;
        this.answerUseCaseProvider = answerUseCaseProvider;
        this.dataUseCaseProvider = dataUseCaseProvider;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Overload for javax.inject providers; each is adapted with Providers.asDaggerProvider and
     * then handed to the constructor in the same order.
     */
    public static QuizPresenterFactory create(javax.inject.Provider<PlaybackPositionHolder> timelineProvider, javax.inject.Provider<ProgressTimer> progressViewHandlerProvider, javax.inject.Provider<CountdownViewModel> countDownViewHandlerProvider, javax.inject.Provider<JokerViewModel> jokerUiHandlerProvider, javax.inject.Provider<LocalQuizRepository> quizLocalRepositoryProvider, javax.inject.Provider<SponsorViewModel> sponsorPublisherProvider, javax.inject.Provider<AnswerSubmitter> answerUseCaseProvider, javax.inject.Provider<quiz3.QuizViewModel> dataUseCaseProvider, javax.inject.Provider<UnityTrackingManager> unityTrackingManagerProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider, javax.inject.Provider<Context> contextProvider) {
        return new QuizPresenterFactory(Providers.asDaggerProvider(timelineProvider), Providers.asDaggerProvider(progressViewHandlerProvider), Providers.asDaggerProvider(countDownViewHandlerProvider), Providers.asDaggerProvider(jokerUiHandlerProvider), Providers.asDaggerProvider(quizLocalRepositoryProvider), Providers.asDaggerProvider(sponsorPublisherProvider), Providers.asDaggerProvider(answerUseCaseProvider), Providers.asDaggerProvider(dataUseCaseProvider), Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(contextProvider));
    }

    /**
     * Builds the view model from already-resolved values, passing them straight to the
     * QuizViewModel constructor in the same order; get delegates here, so a constructor change
     * must be mirrored in both places.
     */
    public static QuizViewModel newInstance(PlaybackPositionHolder timeline, ProgressTimer progressViewHandler, CountdownViewModel countDownViewHandler, JokerViewModel jokerUiHandler, LocalQuizRepository quizLocalRepository, SponsorViewModel sponsorPublisher, AnswerSubmitter answerUseCase, quiz3.QuizViewModel dataUseCase, UnityTrackingManager unityTrackingManager, AppDispatchers appDispatchers, Context context) {
        return new QuizViewModel(timeline, progressViewHandler, countDownViewHandler, jokerUiHandler, quizLocalRepository, sponsorPublisher, answerUseCase, dataUseCase, unityTrackingManager, appDispatchers, context);
    }

    /**
     * Overload for providers that are already Dagger providers; they are stored as given, with no
     * wrapping.
     */
    public static QuizPresenterFactory create(Provider<PlaybackPositionHolder> timelineProvider, Provider<ProgressTimer> progressViewHandlerProvider, Provider<CountdownViewModel> countDownViewHandlerProvider, Provider<JokerViewModel> jokerUiHandlerProvider, Provider<LocalQuizRepository> quizLocalRepositoryProvider, Provider<SponsorViewModel> sponsorPublisherProvider, Provider<AnswerSubmitter> answerUseCaseProvider, Provider<quiz3.QuizViewModel> dataUseCaseProvider, Provider<UnityTrackingManager> unityTrackingManagerProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<Context> contextProvider) {
        return new QuizPresenterFactory(timelineProvider, progressViewHandlerProvider, countDownViewHandlerProvider, jokerUiHandlerProvider, quizLocalRepositoryProvider, sponsorPublisherProvider, answerUseCaseProvider, dataUseCaseProvider, unityTrackingManagerProvider, appDispatchersProvider, contextProvider);
    }

    /**
     * Calls get on all eleven providers in field order, once each per invocation, then delegates
     * to newInstance; a provider that throws stops construction before the view model exists.
     */
    @Override
    public final QuizViewModel get() {
        return newInstance(this.timelineProvider.get(), this.progressViewHandlerProvider.get(), this.countDownViewHandlerProvider.get(), this.jokerUiHandlerProvider.get(), this.quizLocalRepositoryProvider.get(), this.sponsorPublisherProvider.get(), this.answerUseCaseProvider.get(), this.dataUseCaseProvider.get(), this.unityTrackingManagerProvider.get(), this.appDispatchersProvider.get(), this.contextProvider.get());
    }
}
