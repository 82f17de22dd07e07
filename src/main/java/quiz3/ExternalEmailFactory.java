package quiz3;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityExternalEmailConfig;

import di.DaggerProviders;
import di.InstanceFactory;
import di.InstanceProvider;
import identity.UserIdentity;
import providers.JavaxProvider;

/**
 * Injection factory for QuizEmailHelper. It holds providers for domainConfig, uid and application.
 */
public final class ExternalEmailFactory implements InstanceFactory {
    public final InstanceProvider domainConfig;
    public final InstanceProvider uid;
    public final InstanceProvider application;

    public ExternalEmailFactory(InstanceProvider domainConfigProvider, InstanceProvider uidProvider, InstanceProvider applicationProvider) {
        this.domainConfig = domainConfigProvider;
        this.uid = uidProvider;
        this.application = applicationProvider;
    }

    /**
     * Wraps each JavaxProvider with asDaggerProvider. All three share one type, so a swap still
     * compiles, and the order must match the constructor.
     */
    public static ExternalEmailFactory create(JavaxProvider domainConfigProvider, JavaxProvider uidProvider, JavaxProvider applicationProvider) {
        return new ExternalEmailFactory(DaggerProviders.asDaggerProvider(domainConfigProvider), DaggerProviders.asDaggerProvider(uidProvider), DaggerProviders.asDaggerProvider(applicationProvider));
    }

    public static QuizEmailHelper newInstance(UnityExternalEmailConfig domainConfig, UserIdentity uid, Application application) {
        return new QuizEmailHelper(domainConfig, uid, application);
    }

    public static ExternalEmailFactory create(InstanceProvider domainConfigProvider, InstanceProvider uidProvider, InstanceProvider applicationProvider) {
        return new ExternalEmailFactory(domainConfigProvider, uidProvider, applicationProvider);
    }

    /**
     * Resolves all three providers on every call, left to right, returning a new QuizEmailHelper
     * each time. A wrong provider type throws ClassCastException.
     */
    @Override
    public final QuizEmailHelper get() {
        QuizEmailHelper quizEmailHelper = newInstance((UnityExternalEmailConfig) this.domainConfig.get(), (UserIdentity) this.uid.get(), (Application) this.application.get());
        return quizEmailHelper;
    }
}
