/*
 * Each get returns a new MyViewSelectorSubcomponentFactory bound to the activity component's app
 * component and to the activity component itself, with no caching.
 */
package app.injection;

public final class StatisticViewModelFactory implements dagger.internal.Provider {
    public final MainActivityComponent activityComponent;

    public StatisticViewModelFactory(MainActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new MyViewSelectorSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
