/*
 * Builds ShoppingCheck for dependency injection. The constructor keeps nine untyped providers.
 * Each get() then resolves only the remote config, custom login wall and activity providers, casts
 * each to its concrete type and passes them to newInstance, which calls the ShoppingCheck
 * constructor.
 */
package app.shopping;

import app.overlay2.CommentingOverlayController;
import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import dagger.internal.Factory;

/**
 * Dagger factory of ShoppingCheck with the nine inputs the activity component hands it, of which
 * the check reads the remote config, the custom login wall and the activity. Each get() builds a
 * new check (the component keeps one in a DoubleCheck).
 */
public final class ShoppingCheckFactory implements Factory<ShoppingCheck> {
    /**
     * Every provider is typed Provider<?>, so the compiler does not tie a provider to the type
     * that get() casts its value to.
     */
    public final javax.inject.Provider<?> firebaseConfigProvider;
    public final javax.inject.Provider<?> customLoginWallProvider;
    public final javax.inject.Provider<?> appStateProvider;
    public final javax.inject.Provider<?> experimentConfigProvider;
    public final javax.inject.Provider<?> userSessionInfoProvider;
    public final javax.inject.Provider<?> shopConfigProvider;
    public final javax.inject.Provider<?> activityProvider;
    public final javax.inject.Provider<?> shopUrlProvider;
    public final javax.inject.Provider<?> unityTrackingManagerProvider;

    /**
     * Arguments are assigned in declaration order. Two swapped providers still compile, because
     * they share one type, and only fail when get() casts their values.
     */
    public ShoppingCheckFactory(javax.inject.Provider<?> firebaseConfigProvider, javax.inject.Provider<?> customLoginWallProvider, javax.inject.Provider<?> appStateProvider, javax.inject.Provider<?> experimentConfigProvider, javax.inject.Provider<?> userSessionInfoProvider, javax.inject.Provider<?> shopConfigProvider, javax.inject.Provider<?> activityProvider, javax.inject.Provider<?> shopUrlProvider, javax.inject.Provider<?> unityTrackingManagerProvider) {
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.customLoginWallProvider = customLoginWallProvider;
        this.appStateProvider = appStateProvider;
        this.experimentConfigProvider = experimentConfigProvider;
        this.userSessionInfoProvider = userSessionInfoProvider;
        this.shopConfigProvider = shopConfigProvider;
        this.activityProvider = activityProvider;
        this.shopUrlProvider = shopUrlProvider;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    }

    @Override
    public ShoppingCheck get() {
        // All three providers are asked again on each call. A provider yielding an object of the
        // wrong type throws ClassCastException here rather than at construction.
        return newInstance((FirebaseConfigValuesProvider) firebaseConfigProvider.get(), (CommentingOverlayController) customLoginWallProvider.get(), (MainActivity) activityProvider.get());
    }

    /**
     * Builds a check from already resolved values without touching any provider. get() delegates
     * here after its casts.
     */
    public static ShoppingCheck newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider, CommentingOverlayController customLoginWall, MainActivity activity) {
        return new ShoppingCheck(firebaseConfigValuesProvider, customLoginWall, activity);
    }
}
