// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import java.util.ArrayList;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> sources = new ArrayList<>();

    public ConcatenatingMediaSource(boolean isAtomic, MediaSource... sources) {
        java.util.Collections.addAll(this.sources, sources);
    }

    @Override
    public List<MediaItem> getMediaItems() {
        List<MediaItem> items = new ArrayList<>();
        for (MediaSource s : sources) items.addAll(s.getMediaItems());
        return items;
    }
}
