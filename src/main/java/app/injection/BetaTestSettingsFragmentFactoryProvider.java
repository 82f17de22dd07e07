/*
 * Supplies a new BetaTestSettingsFragmentFactory on every get call, built from the activity
 * component's app component and its self field, so nothing is cached between calls.
 */
package app.injection;

public final class BetaTestSettingsFragmentFactoryProvider implements dagger.internal.Provider {

    public final MainActivityComponent activityComponent;

    public BetaTestSettingsFragmentFactoryProvider(MainActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.activityComponent;
        return new BetaTestSettingsFragmentFactory(mainActivityComponent.appComponent, mainActivityComponent.self);
    }
}
