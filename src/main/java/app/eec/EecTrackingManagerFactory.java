/*
 * Dagger factory for the tracking manager: get() asks the provider for its dependency and passes
 * it to newInstance, which can also be called directly with a dependency in hand.
 */
package app.eec;

import app.tracking.EecTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of the activity's EecTrackingManager; each get() builds a new one, the component
 * scopes it.
 */
public final class EecTrackingManagerFactory implements Factory<EecTrackingManager> {
    public final Provider<? extends UnityTrackingManager> unityTrackingManagerProvider;

    public EecTrackingManagerFactory(Provider<? extends UnityTrackingManager> unityTrackingManagerProvider) {
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    }

    @Override
    public EecTrackingManager get() {
        // The provider is asked again on every call, so its scope decides whether the dependency
        // is shared.
        return newInstance(unityTrackingManagerProvider.get());
    }

    public static EecTrackingManager newInstance(UnityTrackingManager unityTrackingManager) {
        return new EecTrackingManager(unityTrackingManager);
    }
}
