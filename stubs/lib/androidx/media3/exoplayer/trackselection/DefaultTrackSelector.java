// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.exoplayer.trackselection;

import android.content.Context;

public class DefaultTrackSelector {
    public DefaultTrackSelector(Context context) {}
}
