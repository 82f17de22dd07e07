/*
 * Dependency-injection factory that builds QuizPushSubscriber from a push API, a QuizPushUseCase
 * and a config values provider. QuizPushUseCase is the type PushConfigFactory produces, so that
 * factory can serve as the middle provider here. Each get() resolves all three providers in
 * constructor order and returns a new subscriber from newInstance.
 */
package quiz3;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import providers.JavaxProvider;

public final class PushUseCaseFactory implements Factory {
    public final Provider pushApi;
    /**
     * Supplies the QuizPushUseCase that becomes the subscriber's second argument.
     */
    public final Provider useCase;
    public final Provider firebaseConfig;

    /**
     * The three providers share one static type and are matched only by position; a misordered
     * call fails with ClassCastException in get().
     */
    public PushUseCaseFactory(Provider pushApiProvider, Provider useCaseProvider, Provider firebaseConfigProvider) {
        this.pushApi = pushApiProvider;
        this.useCase = useCaseProvider;
        this.firebaseConfig = firebaseConfigProvider;
    }

    /**
     * Adapts each JavaxProvider through Providers.asDaggerProvider before the factory stores it.
     */
    public static PushUseCaseFactory create(JavaxProvider pushApiProvider, JavaxProvider useCaseProvider, JavaxProvider firebaseConfigProvider) {
        return new PushUseCaseFactory(Providers.asDaggerProvider(pushApiProvider), Providers.asDaggerProvider(useCaseProvider), Providers.asDaggerProvider(firebaseConfigProvider));
    }

    public static QuizPushSubscriber newInstance(UnityPushApi pushApi, QuizPushUseCase useCase, FirebaseConfigValuesProvider firebaseConfig) {
        return new QuizPushSubscriber(pushApi, useCase, firebaseConfig);
    }

    public static PushUseCaseFactory create(Provider pushApiProvider, Provider useCaseProvider, Provider firebaseConfigProvider) {
        return new PushUseCaseFactory(pushApiProvider, useCaseProvider, firebaseConfigProvider);
    }

    @Override
    public final QuizPushSubscriber get() {
        // Java evaluates the arguments left to right, so if one provider fails, the providers
        // after it are never resolved.
        QuizPushSubscriber quizPushSubscriber = newInstance((UnityPushApi) this.pushApi.get(), (QuizPushUseCase) this.useCase.get(), (FirebaseConfigValuesProvider) this.firebaseConfig.get());
        return quizPushSubscriber;
    }
}
