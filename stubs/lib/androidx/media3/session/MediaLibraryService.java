// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.session;

import android.os.Bundle;

public abstract class MediaLibraryService extends MediaSessionService {
    public static final class LibraryParams {
        public final Bundle extras;
        public final boolean isRecent;
        public final boolean isOffline;

        public LibraryParams(Bundle extras, boolean isRecent, boolean isOffline) {
            this.extras = extras;
            this.isRecent = isRecent;
            this.isOffline = isOffline;
        }
    }
}
