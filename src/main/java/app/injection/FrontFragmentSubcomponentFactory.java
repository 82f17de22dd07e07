/*
 * Creates the injector for a FrontFragment: create checks that its argument is a non-null
 * FrontFragment and returns a new FrontFragmentInjector holding both the app and main activity
 * components, a fresh one on every call.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.front.FrontFragment;

public final class FrontFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final MainActivityComponent activityComponent;

    public FrontFragmentSubcomponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        java.util.Objects.requireNonNull((FrontFragment) o);
        return new FrontFragmentInjector(this.component, this.activityComponent);
    }
}
