/*
 * Lazily supplies a view model factory: every invoke asks the captured portal fragment for its
 * factory, and nothing but the fragment reference is stored here.
 */
package app.callbacks;

import ch.valneZa.i20Min.video.ui.VideoPortalFragment;

import kotlin.jvm.functions.Function0;

public final class VideoPortalFactoryProvider implements Function0 {
    public final VideoPortalFragment fragment;

    public VideoPortalFactoryProvider(VideoPortalFragment videoPortalFragment) {
        this.fragment = videoPortalFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getViewModelFactory();
    }
}
