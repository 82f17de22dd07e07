/*
 * A Dagger factory that builds a GamificationManager from seven injected dependencies: the main
 * activity, remote config values, navigator, preference helper, dispatchers, an application
 * coroutine scope and the gamification repository. The static create overloads build the factory
 * from either Dagger or javax.inject providers. The javax.inject ones are wrapped into Dagger
 * providers, so both paths end in the same constructor. get() then resolves every provider and
 * passes the results to newInstance, which calls the manager's constructor. The data path is:
 * providers, then get(), then newInstance, then a GamificationManager.
 */
package gamification;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unitysdk.data.AppDispatchers;

import app.factory.Navigator;

import kotlinx.coroutines.CoroutineScope;

import repository.GamificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * No scoping happens here, so every get() call builds a new manager. Each provider is asked for
 * its value again on every call.
 */
public final class GamificationExplanationFactory implements Factory<GamificationManager> {
    public final Provider<MainActivity> mainActivityProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<CoroutineScope> applicationScopeProvider;
    public final Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<PreferenceUtils> preferencesProvider;
    /**
     * Despite its name, this field supplies the GamificationRepository, which is the last
     * constructor argument of the manager.
     */
    public final Provider<GamificationRepository> userSessionRepositoryProvider;

    /**
     * Parameters come in the manager's argument order, not the order the fields are declared in.
     * Keep both create overloads and newInstance in this same order.
     */
    public GamificationExplanationFactory(Provider<MainActivity> mainActivityProvider, Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider, Provider<Navigator> navigatorProvider, Provider<PreferenceUtils> preferencesProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<GamificationRepository> userSessionRepositoryProvider) {
        this.mainActivityProvider = mainActivityProvider;
        this.fbConfigObservableValuesProvider = fbConfigObservableValuesProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferencesProvider = preferencesProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    }

    @Override
    public GamificationManager get() {
        // The providers are resolved one by one, left to right. A provider that throws stops
        // construction before any manager exists.
        return newInstance(this.mainActivityProvider.get(), this.fbConfigObservableValuesProvider.get(), this.navigatorProvider.get(), this.preferencesProvider.get(), this.appDispatchersProvider.get(), this.applicationScopeProvider.get(), this.userSessionRepositoryProvider.get());
    }

    public static GamificationExplanationFactory create(Provider<MainActivity> mainActivityProvider, Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider, Provider<Navigator> navigatorProvider, Provider<PreferenceUtils> preferencesProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<GamificationRepository> userSessionRepositoryProvider) {
        return new GamificationExplanationFactory(mainActivityProvider, fbConfigObservableValuesProvider, navigatorProvider, preferencesProvider, appDispatchersProvider, applicationScopeProvider, userSessionRepositoryProvider);
    }

    /**
     * Lets callers that hold only javax.inject providers use this factory. Each one is adapted
     * with Providers.asDaggerProvider before it is stored.
     */
    public static GamificationExplanationFactory create(javax.inject.Provider<MainActivity> mainActivityProvider, javax.inject.Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<PreferenceUtils> preferencesProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider, javax.inject.Provider<CoroutineScope> applicationScopeProvider, javax.inject.Provider<GamificationRepository> userSessionRepositoryProvider) {
        return new GamificationExplanationFactory(Providers.asDaggerProvider(mainActivityProvider), Providers.asDaggerProvider(fbConfigObservableValuesProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(applicationScopeProvider), Providers.asDaggerProvider(userSessionRepositoryProvider));
    }

    /**
     * Can also be called directly with ready instances, skipping the providers altogether.
     */
    public static GamificationManager newInstance(MainActivity mainActivity, FirebaseConfigObservableValues firebaseConfigObservableValues, Navigator navigator, PreferenceUtils preferenceUtils, AppDispatchers appDispatchers, CoroutineScope coroutineScope, GamificationRepository gamificationRepository) {
        return new GamificationManager(mainActivity, firebaseConfigObservableValues, navigator, preferenceUtils, appDispatchers, coroutineScope, gamificationRepository);
    }
}
