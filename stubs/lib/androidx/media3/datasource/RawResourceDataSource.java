// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.datasource;

import android.net.Uri;

public final class RawResourceDataSource {
    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    private RawResourceDataSource() {}

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }
}
