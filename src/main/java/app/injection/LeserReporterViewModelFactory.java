/*
 * Each get returns a new ReaderReportFactory bound to the activity component's app component and
 * to the activity component itself, with no caching.
 */
package app.injection;

public final class LeserReporterViewModelFactory implements dagger.internal.Provider {
    public final MainActivityComponent activityComponent;

    public LeserReporterViewModelFactory(MainActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new ReaderReportFactory(activityComponent.appComponent, activityComponent.self);
    }
}
