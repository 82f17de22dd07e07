/*
 * Dagger member injection for the content rating fragment: inject casts its target and fills two
 * fields, one from a static accessor on the app component and one wrapped so the activity-scoped
 * provider runs only on first use.
 */
package app.injection;

import ch.valneZa.i20Min.ui.rating.ContentRatingFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

/**
 * Populates ContentRatingFragment: the rate-app counter over the rate database and, lazily, the
 * activity's gamification tracker.
 */
public final class ContentRatingFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public ContentRatingFragmentInjector(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type fails here with a ClassCastException.
        ContentRatingFragment instance = (ContentRatingFragment) target;
        instance.rateTracking = AppComponent.rateTracking(appComponent);
        // DoubleCheck.lazy calls the provider once, on the first get, then caches the result for
        // this fragment.
        instance.gamification = DoubleCheck.lazy(activityComponent.gamificationProvider);
    }
}
