package quiz3;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.push.UnityPushApi;

import di.DaggerProviders;
import di.InstanceFactory;
import di.InstanceProvider;
import providers.JavaxProvider;

/**
 * Injection factory for QuizPushUseCase, built from a pushApi provider and a firebaseConfig
 * provider.
 */
public final class PushConfigFactory implements InstanceFactory {
    public final InstanceProvider pushApi;
    public final InstanceProvider firebaseConfig;

    public PushConfigFactory(InstanceProvider pushApiProvider, InstanceProvider firebaseConfigProvider) {
        this.pushApi = pushApiProvider;
        this.firebaseConfig = firebaseConfigProvider;
    }

    /**
     * Wraps both JavaxProviders with asDaggerProvider. The arguments share one type, so pushApi
     * must come before firebaseConfig.
     */
    public static PushConfigFactory create(JavaxProvider pushApiProvider, JavaxProvider firebaseConfigProvider) {
        return new PushConfigFactory(DaggerProviders.asDaggerProvider(pushApiProvider), DaggerProviders.asDaggerProvider(firebaseConfigProvider));
    }

    public static QuizPushUseCase newInstance(UnityPushApi pushApi, FirebaseConfigValuesProvider firebaseConfig) {
        return new QuizPushUseCase(pushApi, firebaseConfig);
    }

    public static PushConfigFactory create(InstanceProvider pushApiProvider, InstanceProvider firebaseConfigProvider) {
        return new PushConfigFactory(pushApiProvider, firebaseConfigProvider);
    }

    /**
     * Both providers are resolved on every call, so a new use case is created each time. A wrong
     * type throws ClassCastException.
     */
    @Override
    public final QuizPushUseCase get() {
        QuizPushUseCase quizPushUseCase = newInstance((UnityPushApi) this.pushApi.get(), (FirebaseConfigValuesProvider) this.firebaseConfig.get());
        return quizPushUseCase;
    }
}
