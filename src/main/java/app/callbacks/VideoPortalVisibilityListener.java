package app.callbacks;

import ch.valneZa.i20Min.video.ui.VideoPortalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoPortalVisibilityListener implements Function1 {
    public final VideoPortalFragment fragment;

    public VideoPortalVisibilityListener(VideoPortalFragment videoPortalFragment) {
        this.fragment = videoPortalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = VideoPortalFragment.DEFAULT_VALUE;
        if (bool.booleanValue() && this.fragment.isErrorDisplayed()) {
            this.fragment.getViewModel().setCategoriesUrl(true);
        }
        this.fragment.updateSearchVisibility();
        return Unit.INSTANCE;
    }
}
