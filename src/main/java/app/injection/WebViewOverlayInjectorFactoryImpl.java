/*
 * Checks that the seed is a non-null web view overlay dialog fragment and throws
 * ClassCastException or NullPointerException otherwise. It returns a new overlay injector built
 * from the app component alone.
 */
package app.injection;

import ch.valneZa.i20Min.ui.overlays.WebViewOverlayDialogFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import webviewoverlay.WebViewOverlayDialogFragmentInjector;

public final class WebViewOverlayInjectorFactoryImpl implements ArticleSubcomponentFactoryC {
    public final AppComponent appComponent;

    public WebViewOverlayInjectorFactoryImpl(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        Preconditions.checkNotNull((WebViewOverlayDialogFragment) seedInstance);
        return new WebViewOverlayDialogFragmentInjector(appComponent);
    }
}
