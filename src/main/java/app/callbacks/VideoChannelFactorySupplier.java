/*
 * Returns the wrapped video channel fragment's view model factory on every invocation; the
 * fragment is fixed at construction, but its getter is called again on each call.
 */
package app.callbacks;

import ch.valneZa.i20Min.video.ui.VideoChannelFragment;

import kotlin.jvm.functions.Function0;

public final class VideoChannelFactorySupplier implements Function0 {
    public final VideoChannelFragment fragment;

    public VideoChannelFactorySupplier(VideoChannelFragment videoChannelFragment) {
        this.fragment = videoChannelFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getViewModelFactory();
    }
}
