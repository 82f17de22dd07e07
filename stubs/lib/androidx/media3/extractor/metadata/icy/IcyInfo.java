// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.extractor.metadata.icy;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;

/** The ICY (Shoutcast) stream title and URL of a live stream. */
public final class IcyInfo implements Metadata.Entry {
    public final byte[] rawMetadata;
    @Nullable public final String title;
    @Nullable public final String url;

    public IcyInfo(byte[] rawMetadata, @Nullable String title, @Nullable String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }
}
