/*
 * Produces a CommentingOverlayController from LoginWallModule for Dagger. Each get resolves the
 * overlay host and the Firebase config provider and hands both to the module's
 * provideCustomLoginWall. Both create overloads yield the same factory, but the javax.inject one
 * first wraps its providers with Providers.asDaggerProvider. The factory caches nothing, so every
 * get queries both providers and calls the module again.
 */
package di;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import app.overlay2.CommentingOverlayController;
import app.overlay2.CustomOverlayHost;

public final class CustomLoginWallFactory implements dagger.internal.Factory<CommentingOverlayController> {
    public final LoginWallModule module;
    public final dagger.internal.Provider<CustomOverlayHost> navigationProvider;
    public final dagger.internal.Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider;

    public CustomLoginWallFactory(LoginWallModule module, dagger.internal.Provider<CustomOverlayHost> navigationProvider, dagger.internal.Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
        this.fbConfigValuesProvider = fbConfigValuesProvider;
    }

    public static CustomLoginWallFactory create(LoginWallModule module, javax.inject.Provider<CustomOverlayHost> navigationProvider, javax.inject.Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
        // Adapts plain javax.inject providers so that the constructor only ever holds
        // dagger.internal.Provider instances.
        return new CustomLoginWallFactory(module, dagger.internal.Providers.asDaggerProvider(navigationProvider), dagger.internal.Providers.asDaggerProvider(fbConfigValuesProvider));
    }

    public static CommentingOverlayController provideCustomLoginWall(LoginWallModule instance, CustomOverlayHost navigation, FirebaseConfigValuesProvider fbConfigValuesProvider) {
        // The module's result is returned without a not-null check, so a null from
        // provideCustomLoginWall reaches the caller.
        return instance.provideCustomLoginWall(navigation, fbConfigValuesProvider);
    }

    public static CustomLoginWallFactory create(LoginWallModule module, dagger.internal.Provider<CustomOverlayHost> navigationProvider, dagger.internal.Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
        // This overload takes Dagger providers and stores them as given, without wrapping.
        return new CustomLoginWallFactory(module, navigationProvider, fbConfigValuesProvider);
    }

    @Override
    public CommentingOverlayController get() {
        // Providers are queried in parameter order, host before config, on every call.
        return provideCustomLoginWall(this.module, (CustomOverlayHost) this.navigationProvider.get(), (FirebaseConfigValuesProvider) this.fbConfigValuesProvider.get());
    }
}
