// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import java.util.Objects;

public final class MediaMetadata {
    public static final int MEDIA_TYPE_MUSIC = 1;
    public static final int MEDIA_TYPE_PODCAST_EPISODE = 3;
    public static final int MEDIA_TYPE_RADIO_STATION = 4;
    public static final MediaMetadata EMPTY = new Builder().build();

    @Nullable public final CharSequence title;
    @Nullable public final CharSequence artist;
    @Nullable public final CharSequence albumTitle;
    @Nullable public final CharSequence displayTitle;
    @Nullable public final CharSequence subtitle;
    @Nullable public final CharSequence description;
    @Nullable public final Uri artworkUri;
    @Nullable public final Integer mediaType;
    @Nullable public final Boolean isBrowsable;
    @Nullable public final Boolean isPlayable;
    @Nullable public final Bundle extras;

    private MediaMetadata(Builder b) {
        title = b.title; artist = b.artist; albumTitle = b.albumTitle;
        displayTitle = b.displayTitle; subtitle = b.subtitle; description = b.description;
        artworkUri = b.artworkUri; mediaType = b.mediaType;
        isBrowsable = b.isBrowsable; isPlayable = b.isPlayable; extras = b.extras;
    }

    public Builder buildUpon() { return new Builder(this); }

    /**
     * Text fields are compared through String.valueOf here, so a null field equals the text
     * "null", and a styled CharSequence equals a plain string with the same characters; media3
     * compares these fields with equals directly, where neither holds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaMetadata)) return false;
        MediaMetadata m = (MediaMetadata) o;
        return Objects.equals(String.valueOf(title), String.valueOf(m.title)) && Objects.equals(String.valueOf(artist), String.valueOf(m.artist))
                && Objects.equals(String.valueOf(albumTitle), String.valueOf(m.albumTitle)) && Objects.equals(String.valueOf(displayTitle), String.valueOf(m.displayTitle))
                && Objects.equals(String.valueOf(subtitle), String.valueOf(m.subtitle)) && Objects.equals(String.valueOf(description), String.valueOf(m.description))
                && Objects.equals(artworkUri, m.artworkUri) && Objects.equals(mediaType, m.mediaType)
                && Objects.equals(isBrowsable, m.isBrowsable) && Objects.equals(isPlayable, m.isPlayable);
    }

    @Override
    public int hashCode() { return Objects.hash(String.valueOf(title), String.valueOf(artist), artworkUri, mediaType); }

    public static final class Builder {
        private CharSequence title, artist, albumTitle, displayTitle, subtitle, description;
        private Uri artworkUri;
        private Integer mediaType;
        private Boolean isBrowsable, isPlayable;
        private Bundle extras;

        public Builder() {}

        private Builder(MediaMetadata m) {
            title = m.title; artist = m.artist; albumTitle = m.albumTitle;
            displayTitle = m.displayTitle; subtitle = m.subtitle; description = m.description;
            artworkUri = m.artworkUri; mediaType = m.mediaType; isBrowsable = m.isBrowsable;
            isPlayable = m.isPlayable; extras = m.extras;
        }

        public Builder setTitle(@Nullable CharSequence v) { title = v; return this; }
        public Builder setArtist(@Nullable CharSequence v) { artist = v; return this; }
        public Builder setAlbumTitle(@Nullable CharSequence v) { albumTitle = v; return this; }
        public Builder setDisplayTitle(@Nullable CharSequence v) { displayTitle = v; return this; }
        public Builder setSubtitle(@Nullable CharSequence v) { subtitle = v; return this; }
        public Builder setDescription(@Nullable CharSequence v) { description = v; return this; }
        public Builder setArtworkUri(@Nullable Uri v) { artworkUri = v; return this; }
        public Builder setMediaType(@Nullable Integer v) { mediaType = v; return this; }
        public Builder setIsBrowsable(@Nullable Boolean v) { isBrowsable = v; return this; }
        public Builder setIsPlayable(@Nullable Boolean v) { isPlayable = v; return this; }
        public Builder setExtras(@Nullable Bundle v) { extras = v; return this; }
        public MediaMetadata build() { return new MediaMetadata(this); }
    }
}
