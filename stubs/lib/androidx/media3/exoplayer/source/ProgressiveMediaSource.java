// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

public final class ProgressiveMediaSource extends BaseMediaSource {
    private ProgressiveMediaSource(MediaItem mediaItem) { super(mediaItem); }

    public static final class Factory implements MediaSource.Factory {
        /**
         * Unlike media3, the factories given are ignored, and each source only holds its item.
         */
        public Factory(DataSource.Factory dataSourceFactory) {}

        public Factory(DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {}

        @Override
        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) { return new ProgressiveMediaSource(mediaItem); }
    }
}
