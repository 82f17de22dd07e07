// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
// Sessions register under their service's class name, where controllers of that service find them.
package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MediaSession {
    static final Map<String, MediaSession> SESSIONS = new ConcurrentHashMap<>();

    private final String serviceName;
    private final Player player;
    private final Callback callback;

    MediaSession(String serviceName, Player player, Callback callback) {
        this.serviceName = serviceName;
        this.player = player;
        this.callback = callback;
    }

    public final Player getPlayer() { return player; }

    final Callback getCallback() { return callback; }

    public final void release() {
        SESSIONS.remove(serviceName, this);
        MediaController.sessionReleased(this);
    }

    public static final class ControllerInfo {
        private final String packageName;
        private final int uid;

        public ControllerInfo(String packageName, int uid) {
            this.packageName = packageName;
            this.uid = uid;
        }

        public String getPackageName() { return packageName; }

        public int getUid() { return uid; }
    }

    public static final class MediaItemsWithStartPosition {
        public final List<MediaItem> mediaItems;
        public final long startPositionMs;

        /**
         * startIndex is dropped in this stub; the library keeps it as the index of the item that
         * playback starts from.
         */
        public MediaItemsWithStartPosition(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
            this.mediaItems = mediaItems;
            this.startPositionMs = startPositionMs;
        }
    }

    public interface Callback {
        default boolean onMediaButtonEvent(MediaSession session, ControllerInfo controllerInfo, Intent intent) { return false; }

        @Deprecated
        default int onPlayerCommandRequest(MediaSession session, ControllerInfo controller, int playerCommand) { return SessionResult.RESULT_SUCCESS; }

        default ListenableFuture<MediaItemsWithStartPosition> onPlaybackResumption(MediaSession mediaSession, ControllerInfo controller) {
            return Futures.immediateFailedFuture(new UnsupportedOperationException());
        }

        default ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession, ControllerInfo controller, List<MediaItem> mediaItems) {
            return Futures.immediateFuture(mediaItems);
        }

        default void onPlayerInteractionFinished(MediaSession session, ControllerInfo controllerInfo, Player.Commands playerCommands) {}

        default void onDisconnected(MediaSession session, ControllerInfo controller) {}

        default void onPostConnect(MediaSession session, ControllerInfo controller) {}
    }

    public static final class Builder {
        private final Context context;
        private final Player player;
        private Callback callback = new Callback() {};

        public Builder(Context context, Player player) {
            this.context = context;
            this.player = player;
        }

        public Builder setCallback(Callback callback) { this.callback = callback; return this; }

        /**
         * The id is ignored here, so a second session built for one service replaces the first in
         * SESSIONS; the library keeps the id and throws when it is already in use.
         */
        public Builder setId(String id) { return this; }

        /**
         * The activity is dropped here, unlike the library, which keeps it for opening the app's
         * UI.
         */
        public Builder setSessionActivity(PendingIntent pendingIntent) { return this; }

        public MediaSession build() {
            String serviceName = context.getClass().getName();
            MediaSession session = new MediaSession(serviceName, player, callback);
            SESSIONS.put(serviceName, session);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> MediaController.sessionBuilt(session, serviceName));
            return session;
        }
    }
}
