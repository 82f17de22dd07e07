/*
 * Produces the injector for a LifestyleCustomTabFragment: create throws if the argument is null or
 * of another type, otherwise it returns a new LifestyleCustomTabFragmentInjector carrying the app
 * and activity components, without storing the fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;

import java.util.Objects;

import ch.valneZa.i20Min.ui.lifestyle.LifestyleCustomTabFragment;

public final class LifestyleCustomTabFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final MainActivityComponent activityComponent;

    public LifestyleCustomTabFragmentSubcomponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        Objects.requireNonNull((LifestyleCustomTabFragment) o);
        return new LifestyleCustomTabFragmentInjector(this.component, this.activityComponent);
    }
}
