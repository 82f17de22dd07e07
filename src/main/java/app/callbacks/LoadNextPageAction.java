/*
 * Function that asks a video channel fragment's view model to load another page if needed and
 * returns Unit; the view model decides whether a load happens.
 */
package app.callbacks;

import ch.valneZa.i20Min.video.ui.VideoChannelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadNextPageAction implements Function0<Unit> {
    public final VideoChannelFragment fragment;

    public LoadNextPageAction(VideoChannelFragment videoChannelFragment) {
        this.fragment = videoChannelFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getViewModel().loadNewPageIfNeeded();
        return Unit.INSTANCE;
    }
}
