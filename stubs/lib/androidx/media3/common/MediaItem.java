// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.common;

import android.net.Uri;
import androidx.annotation.Nullable;
import java.util.Objects;

public final class MediaItem {
    public static final String DEFAULT_MEDIA_ID = "";
    public static final MediaItem EMPTY = new Builder().build();

    public final String mediaId;
    @Nullable public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    private MediaItem(String mediaId, @Nullable LocalConfiguration localConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static MediaItem fromUri(String uri) { return new Builder().setUri(uri).build(); }

    public static MediaItem fromUri(Uri uri) { return new Builder().setUri(uri).build(); }

    public Builder buildUpon() { return new Builder(this); }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem m = (MediaItem) o;
        return mediaId.equals(m.mediaId) && Objects.equals(localConfiguration, m.localConfiguration)
                && mediaMetadata.equals(m.mediaMetadata);
    }

    @Override
    public int hashCode() { return Objects.hash(mediaId, localConfiguration, mediaMetadata); }

    public static final class LocalConfiguration {
        public final Uri uri;
        @Nullable public final AdsConfiguration adsConfiguration;
        @Nullable public final Object tag;

        LocalConfiguration(Uri uri, @Nullable AdsConfiguration adsConfiguration, @Nullable Object tag) {
            this.uri = uri;
            this.adsConfiguration = adsConfiguration;
            this.tag = tag;
        }

        /**
         * Only the URI decides equality in this stub, so two items that differ only in their ads
         * configuration or tag compare equal here; media3 compares those fields as well.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof LocalConfiguration && uri.equals(((LocalConfiguration) o).uri);
        }

        @Override
        public int hashCode() { return uri.hashCode(); }
    }

    public static final class AdsConfiguration {
        public final Uri adTagUri;

        private AdsConfiguration(Uri adTagUri) { this.adTagUri = adTagUri; }

        public static final class Builder {
            private final Uri adTagUri;

            public Builder(Uri adTagUri) { this.adTagUri = adTagUri; }

            public AdsConfiguration build() { return new AdsConfiguration(adTagUri); }
        }
    }

    public static final class Builder {
        private String mediaId;
        private Uri uri;
        private AdsConfiguration adsConfiguration;
        private Object tag;
        private MediaMetadata mediaMetadata = MediaMetadata.EMPTY;

        public Builder() {}

        private Builder(MediaItem item) {
            mediaId = item.mediaId;
            mediaMetadata = item.mediaMetadata;
            if (item.localConfiguration != null) {
                uri = item.localConfiguration.uri;
                adsConfiguration = item.localConfiguration.adsConfiguration;
                tag = item.localConfiguration.tag;
            }
        }

        public Builder setMediaId(String mediaId) { this.mediaId = mediaId; return this; }
        public Builder setUri(@Nullable String uri) { this.uri = uri == null ? null : Uri.parse(uri); return this; }
        public Builder setUri(@Nullable Uri uri) { this.uri = uri; return this; }
        public Builder setAdsConfiguration(@Nullable AdsConfiguration c) { this.adsConfiguration = c; return this; }
        public Builder setMediaMetadata(MediaMetadata m) { this.mediaMetadata = m; return this; }
        public Builder setTag(@Nullable Object tag) { this.tag = tag; return this; }

        public MediaItem build() {
            LocalConfiguration local = uri == null ? null : new LocalConfiguration(uri, adsConfiguration, tag);
            return new MediaItem(mediaId != null ? mediaId : DEFAULT_MEDIA_ID, local, mediaMetadata);
        }
    }
}
