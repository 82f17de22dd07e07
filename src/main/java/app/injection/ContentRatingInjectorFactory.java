/*
 * Creates the injector for a content rating fragment and passes along the two components this
 * factory was built with.
 */
package app.injection;

import ch.valneZa.i20Min.ui.rating.ContentRatingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ContentRatingInjectorFactory implements WidgetSubcomponentBuilder {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public ContentRatingInjectorFactory(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // Only the seed is checked here. A wrong type throws ClassCastException and null throws
        // NullPointerException. The seed itself is not passed on to the injector.
        Preconditions.checkNotNull((ContentRatingFragment) seedInstance);
        return new ContentRatingFragmentInjector(appComponent, activityComponent);
    }
}
