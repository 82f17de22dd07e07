// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class HlsMediaSource extends BaseMediaSource {
    private HlsMediaSource(MediaItem mediaItem) { super(mediaItem); }

    public static final class Factory implements MediaSource.Factory {
        /**
         * The data source factory is ignored, and each source only holds its item and loads
         * nothing.
         */
        public Factory(DataSource.Factory dataSourceFactory) {}

        public Factory setAllowChunklessPreparation(boolean allow) { return this; }

        @Override
        public HlsMediaSource createMediaSource(MediaItem mediaItem) { return new HlsMediaSource(mediaItem); }
    }
}
