package app.eec;

import app.tracking.EecTrackingManager;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of the activity's e-commerce tracker; every get() makes a new one, so the
 * component scopes it.
 */
public final class EecTrackingManagerFactory implements Factory<EecTrackingManager> {
    public final Provider<UnityTrackingManager> unityTrackingManagerProvider;

    public EecTrackingManagerFactory(Provider<UnityTrackingManager> unityTrackingManagerProvider) {
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    }

    @Override // javax.inject.Provider
    public EecTrackingManager get() {
        return newInstance(this.unityTrackingManagerProvider.get());
    }

    public static EecTrackingManager newInstance(UnityTrackingManager unityTrackingManager) {
        return new EecTrackingManager(unityTrackingManager);
    }
}
