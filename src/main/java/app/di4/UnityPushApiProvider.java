package app.di4;

import ch.valneza.unity.push.UnityPushApi;

import component.DaggerAppComponent;
import app.injection.MainActivityComponent;
import app.injection.MainFragmentSubcomponentFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * $id selects the binding. 0 returns the DaggerAppComponent's UnityPushApi, null-checked. Any other
 * value returns a new MainFragmentSubcomponentFactory. A source of the wrong type fails with
 * ClassCastException in get(), not at construction.
 */
public final class UnityPushApiProvider implements Provider {
    public final int $id;
    public final Object source;

    public UnityPushApiProvider(Object source, int id) {
        this.$id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch ($id) {
            case 0:
                UnityPushApi provideUnityPushApi = ((DaggerAppComponent) source).getUnityPushApi();
                Preconditions.checkNotNullFromComponent(provideUnityPushApi);
                return provideUnityPushApi;
            default:
                MainActivityComponent activityComponent = (MainActivityComponent) source;
                return new MainFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
        }
    }
}
