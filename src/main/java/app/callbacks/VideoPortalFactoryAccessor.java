/*
 * Supplier that returns the portal fragment's view model factory on each invocation, reading it
 * from the fragment every time rather than caching it.
 */
package app.callbacks;

import ch.valneZa.i20Min.video.ui.VideoPortalFragment;

import kotlin.jvm.functions.Function0;

public final class VideoPortalFactoryAccessor implements Function0 {
    public final VideoPortalFragment fragment;

    public VideoPortalFactoryAccessor(VideoPortalFragment videoPortalFragment) {
        this.fragment = videoPortalFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getViewModelFactory();
    }
}
