/*
 * Collects a flow by casting each emitted value to Resource and handing it to the channel
 * fragment's feed-update handler; emit returns Unit at once, so collection never suspends here.
 */
package app.callbacks;

import ch.valneZa.i20Min.video.ui.VideoChannelFragment;
import ch.valneza.unitysdk.data.repository.util.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FeedUpdateCollector implements FlowCollector {
    public final VideoChannelFragment fragment;

    public FeedUpdateCollector(VideoChannelFragment videoChannelFragment) {
        this.fragment = videoChannelFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        VideoChannelFragment._access$handleFeedUpdate(this.fragment, (Resource) obj);
        return Unit.INSTANCE;
    }
}
