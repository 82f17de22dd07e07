/*
 * Each get returns a new MusicNewFragmentFactory bound to the activity component's app component
 * and to the activity component itself, with no caching.
 */
package app.injection;

public final class HistoryViewModelFactory implements dagger.internal.Provider {
    public final MainActivityComponent activityComponent;

    public HistoryViewModelFactory(MainActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new MusicNewFragmentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
