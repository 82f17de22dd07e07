// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.common;

/**
 * Without equals, two builds with the same values are not equal here, unlike media3, where
 * AudioAttributes compares by value.
 */
public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new Builder().build();
    public final int contentType;
    public final int usage;

    private AudioAttributes(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    public static final class Builder {
        private int contentType = C.AUDIO_CONTENT_TYPE_UNKNOWN;
        private int usage = C.USAGE_MEDIA;

        public Builder setContentType(int contentType) { this.contentType = contentType; return this; }
        public Builder setUsage(int usage) { this.usage = usage; return this; }
        public AudioAttributes build() { return new AudioAttributes(contentType, usage); }
    }
}
