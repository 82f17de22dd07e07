/*
 * Returns a new ChannelFragmentSubcomponentFactory from each get call, passing along the app
 * component and self field held by the main activity component; no factory is reused.
 */
package app.injection;

public final class ChannelFragmentSubcomponentFactoryProvider implements dagger.internal.Provider {
    public final MainActivityComponent activityComponent;

    public ChannelFragmentSubcomponentFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.activityComponent;
        return new ChannelFragmentSubcomponentFactory(mainActivityComponent.appComponent, mainActivityComponent.self);
    }
}
