/*
 * Checks that the seed is a non-null web view fragment and returns a new WebViewFragmentInjector2
 * holding both components. A wrong type throws ClassCastException and null throws
 * NullPointerException.
 */
package app.injection;

import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class WebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public WebViewFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        Preconditions.checkNotNull((WebViewFragment) seedInstance);
        return new WebViewFragmentInjector2(appComponent, activityComponent);
    }
}
