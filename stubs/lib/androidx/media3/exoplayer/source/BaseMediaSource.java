// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import java.util.Collections;
import java.util.List;

public abstract class BaseMediaSource implements MediaSource {
    private final MediaItem mediaItem;

    protected BaseMediaSource(MediaItem mediaItem) { this.mediaItem = mediaItem; }

    public MediaItem getMediaItem() { return mediaItem; }

    @Override
    public List<MediaItem> getMediaItems() { return Collections.singletonList(mediaItem); }
}
