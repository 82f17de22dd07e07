// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.common;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final long LENGTH_UNSET = -1;
    public static final int AUDIO_CONTENT_TYPE_UNKNOWN = 0;
    public static final int AUDIO_CONTENT_TYPE_MUSIC = 2;
    public static final int USAGE_MEDIA = 1;

    private C() {}
}
