/*
 * Each get returns a new StatisticInjectorFactory bound to the activity component's app component
 * and to the activity component itself, with no caching.
 */
package app.injection;

public final class ViewModelProviderFactory implements dagger.internal.Provider {
    public final MainActivityComponent activityComponent;

    public ViewModelProviderFactory(MainActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new StatisticInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
