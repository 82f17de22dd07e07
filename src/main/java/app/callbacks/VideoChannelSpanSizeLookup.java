/*
 * Tells a GridLayoutManager how many grid spans each adapter position takes, reading the
 * fragment's feed list on each call so sizes follow the list's current contents.
 */
package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import ch.valneZa.i20Min.video.ui.VideoChannelFragment;
import ch.valneza.unity.sdk.model.domain.FeedItem;

import kotlin.collections.CollectionsKt;

public final class VideoChannelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final VideoChannelFragment fragment;

    public VideoChannelSpanSizeLookup(VideoChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(final int position) {
        FeedItem feedItem = CollectionsKt.getOrNull(this.fragment.getFeeds(), position);
        // A position past the end of the list, or a null entry, falls back to one span instead of
        // throwing.
        if (feedItem == null) {
            return 1;
        }
        // Big tablet cells take three spans, all others one.
        return this.fragment.isBigTabletCell(feedItem) ? 3 : 1;
    }
}
