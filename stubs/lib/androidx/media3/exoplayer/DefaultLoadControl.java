// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.exoplayer;

public class DefaultLoadControl {
    public final int minBufferMs;
    public final int maxBufferMs;

    public DefaultLoadControl() { this(50000, 50000); }

    private DefaultLoadControl(int minBufferMs, int maxBufferMs) {
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
    }

    public static final class Builder {
        private int minBufferMs = 50000;
        private int maxBufferMs = 50000;

        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
            this.minBufferMs = minBufferMs;
            this.maxBufferMs = maxBufferMs;
            return this;
        }

        public DefaultLoadControl build() { return new DefaultLoadControl(minBufferMs, maxBufferMs); }
    }
}
