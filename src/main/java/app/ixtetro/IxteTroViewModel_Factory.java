/*
 * Dagger factory that wires an IxteTroViewModel from app dispatchers, the Application, an
 * ArticleLoadingController and observable Firebase config values. Callers get it through one of
 * two create overloads: one adapts javax.inject providers with Providers.asDaggerProvider, and the
 * other takes Dagger providers directly. Both reach the same constructor, which only stores the
 * providers. newInstance is the single call site of the view model constructor; get() uses it, and
 * it is public for callers that already hold the four values.
 */
package app.ixtetro;

import android.app.Application;

import articles.ArticleLoadingController;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory building a new IxteTroViewModel on every get(); providers are resolved at
 * that point, not at construction.
 */
public final class IxteTroViewModel_Factory implements Factory<IxteTroViewModel> {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ArticleLoadingController> articleLoadingControllerProvider;
    public final Provider<FirebaseConfigObservableValues> configProvider;

    /**
     * Parameter order must match newInstance, because get() forwards the provider results by
     * position.
     */
    public IxteTroViewModel_Factory(Provider<AppDispatchers> provider, Provider<Application> provider2, Provider<ArticleLoadingController> provider3, Provider<FirebaseConfigObservableValues> provider4) {
        this.appDispatchersProvider = provider;
        this.applicationProvider = provider2;
        this.articleLoadingControllerProvider = provider3;
        this.configProvider = provider4;
    }

    public static IxteTroViewModel_Factory create(javax.inject.Provider<AppDispatchers> javaxProvider, javax.inject.Provider<Application> javaxProvider2, javax.inject.Provider<ArticleLoadingController> javaxProvider3, javax.inject.Provider<FirebaseConfigObservableValues> javaxProvider4) {
        return new IxteTroViewModel_Factory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4));
    }

    public static IxteTroViewModel newInstance(AppDispatchers appDispatchers, Application application, ArticleLoadingController articleLoadingController, FirebaseConfigObservableValues firebaseConfigObservableValues) {
        return new IxteTroViewModel(appDispatchers, application, articleLoadingController, firebaseConfigObservableValues);
    }

    public static IxteTroViewModel_Factory create(Provider<AppDispatchers> provider, Provider<Application> provider2, Provider<ArticleLoadingController> provider3, Provider<FirebaseConfigObservableValues> provider4) {
        return new IxteTroViewModel_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public final IxteTroViewModel get() {
        // Providers are queried in declaration order; an exception from any of them propagates
        // before the view model is constructed.
        return newInstance(this.appDispatchersProvider.get(), this.applicationProvider.get(), this.articleLoadingControllerProvider.get(), this.configProvider.get());
    }
}
