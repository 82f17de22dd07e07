/*
 * Dependency-injection factory that produces QuizEmailHelper from an external email config, a
 * UserIdentity and the Application. Each get() resolves the three providers in constructor order
 * and builds a new helper through newInstance. The JavaxProvider create overload first adapts its
 * arguments with Providers.asDaggerProvider; the Provider overload stores them as given.
 */
package quiz3;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityExternalEmailConfig;

import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import identity.UserIdentity;
import providers.JavaxProvider;

public final class ExternalEmailFactory implements Factory {
    public final Provider domainConfig;
    /**
     * Supplies the UserIdentity that becomes the helper's second constructor argument.
     */
    public final Provider uid;
    public final Provider application;

    /**
     * All three parameters share one static type, so swapping two of them compiles but fails with
     * ClassCastException in get().
     */
    public ExternalEmailFactory(Provider domainConfigProvider, Provider uidProvider, Provider applicationProvider) {
        this.domainConfig = domainConfigProvider;
        this.uid = uidProvider;
        this.application = applicationProvider;
    }

    public static ExternalEmailFactory create(JavaxProvider domainConfigProvider, JavaxProvider uidProvider, JavaxProvider applicationProvider) {
        return new ExternalEmailFactory(Providers.asDaggerProvider(domainConfigProvider), Providers.asDaggerProvider(uidProvider), Providers.asDaggerProvider(applicationProvider));
    }

    public static QuizEmailHelper newInstance(UnityExternalEmailConfig domainConfig, UserIdentity uid, Application application) {
        return new QuizEmailHelper(domainConfig, uid, application);
    }

    public static ExternalEmailFactory create(Provider domainConfigProvider, Provider uidProvider, Provider applicationProvider) {
        return new ExternalEmailFactory(domainConfigProvider, uidProvider, applicationProvider);
    }

    @Override
    public final QuizEmailHelper get() {
        // Resolves the config, then the identity, then the Application, in the same order as
        // newInstance's parameters.
        QuizEmailHelper quizEmailHelper = newInstance((UnityExternalEmailConfig) this.domainConfig.get(), (UserIdentity) this.uid.get(), (Application) this.application.get());
        return quizEmailHelper;
    }
}
