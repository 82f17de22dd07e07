/*
 * Dependency-injection factory that assembles QuizViewModel from twelve providers: network
 * utilities, resource loading, video URLs, the user repository, the played check, timeline data,
 * decryption, quiz info, push subscription, support email, the played count and dispatchers. Each
 * get() resolves all twelve providers and passes the results to newInstance, so every call builds
 * a new view model. Whether the dependencies themselves are shared between view models depends on
 * the providers supplied. QuizPlayedChecker, QuizPushSubscriber, QuizEmailHelper and
 * PlayedCountUseCase are the types that LocalRepositoryFactory, PushUseCaseFactory,
 * ExternalEmailFactory and LocalCountFactory produce.
 */
package quiz3;

import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;

import app.lifecycle.observers.QuizConfigDecryptor;

import repository.FireUserRepository;
import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import providers.JavaxProvider;

public final class ScreenDependenciesFactory implements Factory {
    /**
     * The fields follow the constructor's parameter order; in get(), the field name, not its
     * position, decides which type its result is cast to.
     */
    public final Provider networkUtils;
    public final Provider s3UseCase;
    public final Provider videoUrlUseCase;
    public final Provider fireUserRepository;
    public final Provider quizPlayedUseCase;
    public final Provider quizDataUseCase;
    /**
     * Supplies the QuizConfigDecryptor, the seventh argument of the view model.
     */
    public final Provider decrypt;
    public final Provider infoUseCase;
    public final Provider pushUseCase;
    public final Provider supportEmail;
    public final Provider playedCountUseCase;
    public final Provider appDispatchers;

    /**
     * All twelve parameters share one static type, so swapping any two compiles silently and fails
     * only when get() casts their results.
     */
    public ScreenDependenciesFactory(Provider networkUtilsProvider, Provider s3UseCaseProvider, Provider videoUrlUseCaseProvider, Provider fireUserRepositoryProvider, Provider quizPlayedUseCaseProvider, Provider quizDataUseCaseProvider, Provider decryptProvider, Provider infoUseCaseProvider, Provider pushUseCaseProvider, Provider supportEmailProvider, Provider playedCountUseCaseProvider, Provider appDispatchersProvider) {
        this.networkUtils = networkUtilsProvider;
        this.s3UseCase = s3UseCaseProvider;
        this.videoUrlUseCase = videoUrlUseCaseProvider;
        this.fireUserRepository = fireUserRepositoryProvider;
        this.quizPlayedUseCase = quizPlayedUseCaseProvider;
        this.quizDataUseCase = quizDataUseCaseProvider;
        this.decrypt = decryptProvider;
        this.infoUseCase = infoUseCaseProvider;
        this.pushUseCase = pushUseCaseProvider;
        this.supportEmail = supportEmailProvider;
        this.playedCountUseCase = playedCountUseCaseProvider;
        this.appDispatchers = appDispatchersProvider;
    }

    /**
     * Wraps each of the twelve JavaxProvider arguments with Providers.asDaggerProvider, keeping
     * the positional order the constructor expects.
     */
    public static ScreenDependenciesFactory create(JavaxProvider networkUtilsProvider, JavaxProvider s3UseCaseProvider, JavaxProvider videoUrlUseCaseProvider, JavaxProvider fireUserRepositoryProvider, JavaxProvider quizPlayedUseCaseProvider, JavaxProvider quizDataUseCaseProvider, JavaxProvider decryptProvider, JavaxProvider infoUseCaseProvider, JavaxProvider pushUseCaseProvider, JavaxProvider supportEmailProvider, JavaxProvider playedCountUseCaseProvider, JavaxProvider appDispatchersProvider) {
        return new ScreenDependenciesFactory(Providers.asDaggerProvider(networkUtilsProvider), Providers.asDaggerProvider(s3UseCaseProvider), Providers.asDaggerProvider(videoUrlUseCaseProvider), Providers.asDaggerProvider(fireUserRepositoryProvider), Providers.asDaggerProvider(quizPlayedUseCaseProvider), Providers.asDaggerProvider(quizDataUseCaseProvider), Providers.asDaggerProvider(decryptProvider), Providers.asDaggerProvider(infoUseCaseProvider), Providers.asDaggerProvider(pushUseCaseProvider), Providers.asDaggerProvider(supportEmailProvider), Providers.asDaggerProvider(playedCountUseCaseProvider), Providers.asDaggerProvider(appDispatchersProvider));
    }

    /**
     * The parameter order must stay aligned with the QuizViewModel constructor; adding a
     * dependency means updating this method, both create overloads, the constructor, the fields
     * and get() together.
     */
    public static QuizViewModel newInstance(NetworkUtils networkUtils, QuizResourceLoader s3UseCase, QuizVideoUrlProvider videoUrlUseCase, FireUserRepository fireUserRepository, QuizPlayedChecker quizPlayedUseCase, QuizTimelineLoader quizDataUseCase, QuizConfigDecryptor decrypt, QuizInfoLoader infoUseCase, QuizPushSubscriber pushUseCase, QuizEmailHelper supportEmail, PlayedCountUseCase playedCountUseCase, AppDispatchers appDispatchers) {
        return new QuizViewModel(networkUtils, s3UseCase, videoUrlUseCase, fireUserRepository, quizPlayedUseCase, quizDataUseCase, decrypt, infoUseCase, pushUseCase, supportEmail, playedCountUseCase, appDispatchers);
    }

    /**
     * Stores the twelve Provider values as given, with no adaptation.
     */
    public static ScreenDependenciesFactory create(Provider networkUtilsProvider, Provider s3UseCaseProvider, Provider videoUrlUseCaseProvider, Provider fireUserRepositoryProvider, Provider quizPlayedUseCaseProvider, Provider quizDataUseCaseProvider, Provider decryptProvider, Provider infoUseCaseProvider, Provider pushUseCaseProvider, Provider supportEmailProvider, Provider playedCountUseCaseProvider, Provider appDispatchersProvider) {
        return new ScreenDependenciesFactory(networkUtilsProvider, s3UseCaseProvider, videoUrlUseCaseProvider, fireUserRepositoryProvider, quizPlayedUseCaseProvider, quizDataUseCaseProvider, decryptProvider, infoUseCaseProvider, pushUseCaseProvider, supportEmailProvider, playedCountUseCaseProvider, appDispatchersProvider);
    }

    @Override
    public final QuizViewModel get() {
        // Providers are resolved left to right in parameter order. A provider that throws or
        // returns the wrong type stops construction before the later providers are resolved, and
        // no view model is produced.
        QuizViewModel quizViewModel = newInstance((NetworkUtils) this.networkUtils.get(), (QuizResourceLoader) this.s3UseCase.get(), (QuizVideoUrlProvider) this.videoUrlUseCase.get(), (FireUserRepository) this.fireUserRepository.get(), (QuizPlayedChecker) this.quizPlayedUseCase.get(), (QuizTimelineLoader) this.quizDataUseCase.get(), (QuizConfigDecryptor) this.decrypt.get(), (QuizInfoLoader) this.infoUseCase.get(), (QuizPushSubscriber) this.pushUseCase.get(), (QuizEmailHelper) this.supportEmail.get(), (PlayedCountUseCase) this.playedCountUseCase.get(), (AppDispatchers) this.appDispatchers.get());
        return quizViewModel;
    }
}
