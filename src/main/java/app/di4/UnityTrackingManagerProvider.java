package app.di4;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import component.DaggerAppComponent;
import app.injection.MainActivityComponent;
import app.injection.UserProfileFragmentSubcomponentFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * $id selects the binding. 0 returns the DaggerAppComponent's UnityTrackingManager. Any other value
 * returns a new UserProfileFragmentSubcomponentFactory. Nothing is cached, so a caller needing one
 * instance must wrap this in DoubleCheck.
 */
public final class UnityTrackingManagerProvider implements Provider {
    public final int $id;
    public final Object source;

    public UnityTrackingManagerProvider(Object source, int id) {
        this.$id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch ($id) {
            case 0:
                UnityTrackingManager provideUnityTrackingManager = ((DaggerAppComponent) source).provideUnityTrackingManager();
                Preconditions.checkNotNullFromComponent(provideUnityTrackingManager);
                return provideUnityTrackingManager;
            default:
                MainActivityComponent activityComponent = (MainActivityComponent) source;
                return new UserProfileFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
        }
    }
}
