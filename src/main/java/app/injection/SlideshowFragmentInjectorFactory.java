/*
 * Checks that the seed is a non-null slideshow fragment and returns a new slideshow injector that
 * shares this factory's app and activity components. A wrong type throws ClassCastException and
 * null throws NullPointerException.
 */
package app.injection;

import ch.valneZa.i20Min.ui.slideshow.SlideshowFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class SlideshowFragmentInjectorFactory implements CommentsSubcomponentFactory {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public SlideshowFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        Preconditions.checkNotNull((SlideshowFragment) seedInstance);
        return new SlideshowFragmentInjector(appComponent, activityComponent);
    }
}
