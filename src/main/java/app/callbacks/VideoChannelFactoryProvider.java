/*
 * Function that returns a video channel fragment's view model factory each time it is invoked,
 * read from the fragment at call time rather than captured at construction.
 */
package app.callbacks;

import ch.valneZa.i20Min.video.ui.VideoChannelFragment;

import kotlin.jvm.functions.Function0;

public final class VideoChannelFactoryProvider implements Function0 {
    public final VideoChannelFragment fragment;

    public VideoChannelFactoryProvider(VideoChannelFragment videoChannelFragment) {
        this.fragment = videoChannelFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getViewModelFactory();
    }
}
