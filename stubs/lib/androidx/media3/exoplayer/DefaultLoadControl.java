// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.exoplayer;

public class DefaultLoadControl {

    public static final class Builder {
        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
            return this;
        }

        public DefaultLoadControl build() { return new DefaultLoadControl(); }
    }
}
