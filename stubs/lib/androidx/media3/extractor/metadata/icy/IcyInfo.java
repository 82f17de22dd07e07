// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.extractor.metadata.icy;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;

/** The ICY (Shoutcast) stream title and URL of a live stream. */
public final class IcyInfo implements Metadata.Entry {
    @Nullable public final String title;
    @Nullable public final String url;

    public IcyInfo(@Nullable String title, @Nullable String url) {
        this.title = title;
        this.url = url;
    }
}
