/*
 * Builds a new ReaderReportInjectorFactory on each get from the activity component's app component
 * and self field, so repeated calls never return the same factory.
 */
package app.injection;

public final class ReaderReportInjectorFactoryProvider implements dagger.internal.Provider {
    public final MainActivityComponent activityComponent;

    public ReaderReportInjectorFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.activityComponent;
        return new ReaderReportInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.self);
    }
}
