/*
 * Dagger factory for MailgunViewModel. It holds one provider for each constructor argument, and on
 * each get() it pulls a value from every provider and builds a new view model. The two create
 * overloads differ only in provider type: the javax.inject one wraps each argument with
 * Providers.asDaggerProvider before construction.
 */
package app.mailgun;

import android.app.Application;

import ch.valneZa.i20Min.domain.mailgun.MailgunUseCase;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SupportEmailFactory implements Factory<MailgunViewModel> {
    /**
     * Supplies the Application passed as the view model's first argument.
     */
    public final Provider<Application> appProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider;
    public final Provider<MailgunUseCase> useCaseProvider;
    public final Provider<FirebaseConfigValuesProvider> configProvider;

    public SupportEmailFactory(Provider<Application> appProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider, Provider<MailgunUseCase> useCaseProvider, Provider<FirebaseConfigValuesProvider> configProvider) {
        this.appProvider = appProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.supportEmailBuilderProvider = supportEmailBuilderProvider;
        this.useCaseProvider = useCaseProvider;
        this.configProvider = configProvider;
    }

    /**
     * Each javax.inject provider is wrapped in the position it is given, so the argument order
     * here must match the constructor's.
     */
    public static SupportEmailFactory create(javax.inject.Provider<Application> appProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider, javax.inject.Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider, javax.inject.Provider<MailgunUseCase> useCaseProvider, javax.inject.Provider<FirebaseConfigValuesProvider> configProvider) {
        return new SupportEmailFactory(Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(supportEmailBuilderProvider), Providers.asDaggerProvider(useCaseProvider), Providers.asDaggerProvider(configProvider));
    }

    /**
     * Builds a new MailgunViewModel from ready values without any provider; the argument order
     * app, dispatchers, email builder, use case, config must mirror its constructor.
     */
    public static MailgunViewModel newInstance(Application app, AppDispatchers appDispatchers, UnitySupportEmailBuilder supportEmailBuilder, MailgunUseCase useCase, FirebaseConfigValuesProvider config) {
        return new MailgunViewModel(app, appDispatchers, supportEmailBuilder, useCase, config);
    }

    @Override
    public MailgunViewModel get() {
        // Nothing is cached: every call reads all five providers once, in constructor order, and
        // returns a fresh instance, so two calls give two view models.
        return newInstance(this.appProvider.get(), this.appDispatchersProvider.get(), this.supportEmailBuilderProvider.get(), this.useCaseProvider.get(), this.configProvider.get());
    }

    /**
     * Takes Dagger providers directly, with no wrapping.
     */
    public static SupportEmailFactory create(Provider<Application> appProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider, Provider<MailgunUseCase> useCaseProvider, Provider<FirebaseConfigValuesProvider> configProvider) {
        return new SupportEmailFactory(appProvider, appDispatchersProvider, supportEmailBuilderProvider, useCaseProvider, configProvider);
    }
}
