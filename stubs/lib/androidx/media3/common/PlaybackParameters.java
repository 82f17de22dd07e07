// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.common;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

    public final float speed;

    public PlaybackParameters(float speed) { this.speed = speed; }
}
