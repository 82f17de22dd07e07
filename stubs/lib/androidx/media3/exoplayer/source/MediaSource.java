// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import java.util.List;

public interface MediaSource {
    /** The items that this source plays, in order. */
    List<MediaItem> getMediaItems();

    /** The item this source was made for (for a concatenation, its first). */
    default MediaItem getMediaItem() {
        List<MediaItem> items = getMediaItems();
        return items.isEmpty() ? MediaItem.EMPTY : items.get(0);
    }

    interface Factory {
        MediaSource createMediaSource(MediaItem mediaItem);
    }
}
