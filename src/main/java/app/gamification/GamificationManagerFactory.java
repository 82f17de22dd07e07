/*
 * Builds GamificationManager instances for dependency injection. It keeps seven wildcard
 * javax.inject providers. get() casts each provided value to the matching constructor parameter
 * type and passes them all to newInstance, which calls the constructor. Because the providers are
 * untyped, a provider bound to the wrong type is only caught at that cast, as a ClassCastException
 * thrown from get().
 */
package app.gamification;

import app.factory.Navigator;
import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import dagger.internal.Factory;
import gamification.GamificationManager;
import kotlinx.coroutines.CoroutineScope;
import repository.GamificationRepository;

/**
 * Dagger factory of the activity's GamificationManager; the providers come in the order of its
 * constructor (activity, observable remote config, navigator, preferences, dispatchers, the
 * application's coroutine scope and the gamification repository). Each get() builds a new manager
 * (the activity component keeps one in a DoubleCheck).
 */
public final class GamificationManagerFactory implements Factory<GamificationManager> {
    /**
     * These fields are declared as Provider<?>, so the compiler checks none of their value types.
     * Only the casts in get() do.
     */
    public final javax.inject.Provider<?> mainActivityProvider;
    public final javax.inject.Provider<?> fbConfigObservableValuesProvider;
    public final javax.inject.Provider<?> navigatorProvider;
    public final javax.inject.Provider<?> preferencesProvider;
    public final javax.inject.Provider<?> appDispatchersProvider;
    public final javax.inject.Provider<?> applicationScopeProvider;
    /**
     * Despite its name, this provider supplies the GamificationRepository argument, the
     * constructor's last.
     */
    public final javax.inject.Provider<?> userSessionRepositoryProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until get().
     */
    public GamificationManagerFactory(javax.inject.Provider<?> mainActivityProvider, javax.inject.Provider<?> fbConfigObservableValuesProvider, javax.inject.Provider<?> navigatorProvider, javax.inject.Provider<?> preferencesProvider, javax.inject.Provider<?> appDispatchersProvider, javax.inject.Provider<?> applicationScopeProvider, javax.inject.Provider<?> userSessionRepositoryProvider) {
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
        // Each provider is called once per get(), in field order, and its result is cast. A null
        // result passes any cast and reaches the constructor unchanged.
        return newInstance((MainActivity) mainActivityProvider.get(), (FirebaseConfigObservableValues) fbConfigObservableValuesProvider.get(), (Navigator) navigatorProvider.get(), (PreferenceUtils) preferencesProvider.get(), (AppDispatchers) appDispatchersProvider.get(), (CoroutineScope) applicationScopeProvider.get(), (GamificationRepository) userSessionRepositoryProvider.get());
    }

    /**
     * Takes values that are already typed, so code outside the injector can build the manager
     * without providers or casts.
     */
    public static GamificationManager newInstance(MainActivity mainActivity, FirebaseConfigObservableValues fbConfigObservableValues, Navigator navigator, PreferenceUtils preferences, AppDispatchers appDispatchers, CoroutineScope applicationScope, GamificationRepository userSessionRepository) {
        return new GamificationManager(mainActivity, fbConfigObservableValues, navigator, preferences, appDispatchers, applicationScope, userSessionRepository);
    }
}
