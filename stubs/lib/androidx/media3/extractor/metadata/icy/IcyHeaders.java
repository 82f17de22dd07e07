// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.extractor.metadata.icy;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;

public final class IcyHeaders implements Metadata.Entry {
    @Nullable public final String genre;
    @Nullable public final String name;
    @Nullable public final String url;
    public final boolean isPublic;

    public IcyHeaders(@Nullable String genre, @Nullable String name, @Nullable String url, boolean isPublic) {
        this.genre = genre;
        this.name = name;
        this.url = url;
        this.isPublic = isPublic;
    }
}
