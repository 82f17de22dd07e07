// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.session;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;

public final class MediaBrowser extends MediaController {
    private MediaBrowser(Context context, Listener listener) { super(context, listener); }

    public interface Listener extends MediaController.Listener {
        default void onChildrenChanged(MediaBrowser browser, String parentId, int itemCount, @Nullable MediaLibraryService.LibraryParams params) {}
        default void onSearchResultChanged(MediaBrowser browser, String query, int itemCount, @Nullable MediaLibraryService.LibraryParams params) {}
    }

    public static final class Builder {
        private final Context context;
        private final SessionToken token;
        private Listener listener = new Listener() {};

        public Builder(Context context, SessionToken token) {
            this.context = context;
            this.token = token;
        }

        public Builder setListener(Listener listener) { this.listener = listener; return this; }

        /**
         * Unlike media3, this browser offers none of the library calls such as getChildren or
         * search; it only connects the way a controller does.
         */
        public ListenableFuture<MediaBrowser> buildAsync() {
            return connect(context, token, new MediaBrowser(context, listener));
        }
    }
}
