// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.common.text;

import androidx.annotation.Nullable;

public final class Cue {
    @Nullable public final CharSequence text;

    public Cue(@Nullable CharSequence text) { this.text = text; }
}
