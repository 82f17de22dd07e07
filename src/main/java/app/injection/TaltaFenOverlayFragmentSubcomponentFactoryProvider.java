/*
 * Each get call returns a new TaltaFenOverlayFragmentSubcomponentFactory made from the main
 * activity component's app component and its self field; no instance is cached here.
 */
package app.injection;

public final class TaltaFenOverlayFragmentSubcomponentFactoryProvider implements dagger.internal.Provider {
    public final MainActivityComponent activityComponent;

    public TaltaFenOverlayFragmentSubcomponentFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent = this.activityComponent;
        return new TaltaFenOverlayFragmentSubcomponentFactory(mainActivityComponent.appComponent, mainActivityComponent.self);
    }
}
