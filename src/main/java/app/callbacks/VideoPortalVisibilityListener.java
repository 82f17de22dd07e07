/*
 * Takes a Boolean flag; when it is true and the portal fragment shows an error, it calls
 * setCategoriesUrl(true) on the view model, and in every case it then refreshes search visibility.
 */
package app.callbacks;

import ch.valneZa.i20Min.video.ui.VideoPortalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoPortalVisibilityListener implements Function1 {
    public final VideoPortalFragment fragment;

    public VideoPortalVisibilityListener(VideoPortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean networkAvailable = (Boolean) value;
        if (networkAvailable && this.fragment.isErrorDisplayed()) {
            this.fragment.getViewModel().setCategoriesUrl(true);
        }
        this.fragment.updateSearchVisibility();
        return Unit.INSTANCE;
    }
}
