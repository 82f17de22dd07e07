/*
 * Sets the two fields of a WebViewOverlayDialogFragment from an AppComponent, asking the component
 * for both values again on each inject call.
 */
package webviewoverlay;

import app.injection.AppComponent;
import ch.valneZa.i20Min.ui.overlays.WebViewOverlayDialogFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import session.UserSessionInfoImpl;

/**
 * Fills the login web overlay's fields from the app component alone.
 */
public final class WebViewOverlayDialogFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public WebViewOverlayDialogFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object target) {
        // The cast makes any other target fail with a ClassCastException before either field is
        // set.
        WebViewOverlayDialogFragment instance = (WebViewOverlayDialogFragment) target;
        // Dagger's check throws if the component yields null, so this call never leaves the field
        // null.
        instance.unityTrackingManager = Preconditions.checkNotNullFromComponent(appComponent.appComponent.provideUnityTrackingManager());
        // The provider's result is cast to UserSessionInfoImpl, so a provider giving another type
        // fails here.
        instance.userSessionInfo = (UserSessionInfoImpl) appComponent.userSessionInfoProvider.get();
    }
}
