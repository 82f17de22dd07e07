/*
 * Dependency-injection factory that builds QuizPushUseCase from a push API and a config values
 * provider. Each get() resolves both providers, push API first, and constructs a new use case
 * through newInstance. The JavaxProvider create overload adapts its arguments with
 * Providers.asDaggerProvider; the Provider overload keeps them unchanged.
 */
package quiz3;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import providers.JavaxProvider;

public final class PushConfigFactory implements Factory {
    public final Provider pushApi;
    public final Provider firebaseConfig;

    /**
     * Both parameters have the same static type; passing them in the wrong order compiles but
     * fails with ClassCastException in get().
     */
    public PushConfigFactory(Provider pushApiProvider, Provider firebaseConfigProvider) {
        this.pushApi = pushApiProvider;
        this.firebaseConfig = firebaseConfigProvider;
    }

    public static PushConfigFactory create(JavaxProvider pushApiProvider, JavaxProvider firebaseConfigProvider) {
        return new PushConfigFactory(Providers.asDaggerProvider(pushApiProvider), Providers.asDaggerProvider(firebaseConfigProvider));
    }

    public static QuizPushUseCase newInstance(UnityPushApi pushApi, FirebaseConfigValuesProvider firebaseConfig) {
        return new QuizPushUseCase(pushApi, firebaseConfig);
    }

    public static PushConfigFactory create(Provider pushApiProvider, Provider firebaseConfigProvider) {
        return new PushConfigFactory(pushApiProvider, firebaseConfigProvider);
    }

    @Override
    public final QuizPushUseCase get() {
        // Each resolved value is cast to its parameter type before the use case is constructed.
        QuizPushUseCase quizPushUseCase = newInstance((UnityPushApi) this.pushApi.get(), (FirebaseConfigValuesProvider) this.firebaseConfig.get());
        return quizPushUseCase;
    }
}
