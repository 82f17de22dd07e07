package app.di4;

import ch.valneza.unitysdk.config.UnityDataConfig;

import component.DaggerAppComponent;
import app.injection.MainActivityComponent;
import app.injection.WeatherFragmentInjectorFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * $id selects the binding. 0 returns the DaggerAppComponent's UnityDataConfig and throws
 * NullPointerException on null. Any other value returns a new WeatherFragmentInjectorFactory from
 * a MainActivityComponent source.
 */
public final class UnityDataConfigProvider implements Provider {
    public final int $id;
    public final Object source;

    public UnityDataConfigProvider(Object source, int id) {
        this.$id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch ($id) {
            case 0:
                UnityDataConfig provideUnityDataConfig = ((DaggerAppComponent) source).provideUnityDataConfig();
                Preconditions.checkNotNullFromComponent(provideUnityDataConfig);
                return provideUnityDataConfig;
            default:
                MainActivityComponent activityComponent = (MainActivityComponent) source;
                return new WeatherFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
        }
    }
}
