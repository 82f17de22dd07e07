// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
// A controller in the same process: it asks the service for its session (onGetSession) and then
// drives the session's player; media items it is given pass through the session's onAddMediaItems.
package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaController implements Player {
    private static final List<Pending> PENDING = new CopyOnWriteArrayList<>();
    private static final List<MediaController> CONNECTED = new CopyOnWriteArrayList<>();

    private final Context context;
    private final Listener listener;
    private MediaSession session;
    private final MediaSession.ControllerInfo info;
    private boolean released;

    MediaController(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        this.info = new MediaSession.ControllerInfo(context.getPackageName(), Process.myUid());
    }

    private static final class Pending {
        final String serviceName;
        final MediaController controller;
        final SettableFuture<MediaController> future;

        Pending(String serviceName, MediaController controller, SettableFuture<MediaController> future) {
            this.serviceName = serviceName;
            this.controller = controller;
            this.future = future;
        }
    }

    static <T extends MediaController> ListenableFuture<T> connect(Context context, SessionToken token, T controller) {
        SettableFuture<MediaController> future = SettableFuture.create();
        String serviceName = token.getServiceName();
        // When the session already exists, the future is completed before this returns; otherwise
        // the service is started with startService, whereas media3 binds to it.
        if (MediaSession.SESSIONS.containsKey(serviceName)) {
            controller.tryConnect(serviceName, future);
        } else {
            PENDING.add(new Pending(serviceName, controller, future));
            context.startService(new Intent().setComponent(token.componentName));
        }
        @SuppressWarnings("unchecked")
        ListenableFuture<T> result = (ListenableFuture<T>) (ListenableFuture<?>) future;
        return result;
    }

    void tryConnect(String serviceName, SettableFuture<MediaController> future) {
        MediaSessionService service = MediaSessionService.SERVICES.get(serviceName);
        MediaSession candidate = service != null ? service.onGetSession(info) : MediaSession.SESSIONS.get(serviceName);
        if (candidate == null) {
            future.setException(new SecurityException("Session rejected the connection request."));
            return;
        }
        session = candidate;
        CONNECTED.add(this);
        // Unlike media3, the session callback's onConnect is not called here; only onPostConnect
        // runs.
        session.getCallback().onPostConnect(session, info);
        future.set(this);
    }

    static void sessionBuilt(MediaSession session, String serviceName) {
        for (Pending p : PENDING) {
            if (p.serviceName.equals(serviceName)) {
                PENDING.remove(p);
                p.controller.tryConnect(serviceName, p.future);
            }
        }
    }

    static void sessionReleased(MediaSession session) {
        for (MediaController c : CONNECTED) {
            if (c.session == session) {
                CONNECTED.remove(c);
                c.session = null;
                c.listener.onDisconnected(c);
            }
        }
    }

    private Player player() {
        // Commands sent before connecting or after release throw here, whereas media3's controller
        // ignores them; nor is the call checked to be on the application thread.
        if (session == null) throw new IllegalStateException("MediaController is not connected");
        return session.getPlayer();
    }

    private void addThroughSession(List<MediaItem> items, boolean replace) {
        try {
            // The result of onAddMediaItems is awaited on the caller's thread, whereas media3
            // handles it asynchronously.
            List<MediaItem> resolved = session.getCallback().onAddMediaItems(session, info, new ArrayList<>(items)).get();
            if (replace) player().setMediaItems(resolved);
            else for (MediaItem item : resolved) player().addMediaItem(item);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Listeners go straight onto the session's player, so callbacks name that player rather than
     * this controller, and a listener added while not connected is dropped; media3 keeps listeners
     * on the controller itself.
     */
    @Override public void addListener(Player.Listener l) { if (session != null) player().addListener(l); }
    @Override public void removeListener(Player.Listener l) { if (session != null) player().removeListener(l); }
    @Override public void setMediaItem(MediaItem mediaItem) { addThroughSession(Collections.singletonList(mediaItem), true); }
    @Override public void setMediaItems(List<MediaItem> mediaItems) { addThroughSession(mediaItems, true); }
    @Override public void addMediaItem(MediaItem mediaItem) { addThroughSession(Collections.singletonList(mediaItem), false); }
    @Override public void clearMediaItems() { player().clearMediaItems(); }
    @Override public void prepare() { player().prepare(); }
    @Override public void play() { player().play(); }
    @Override public void pause() { player().pause(); }
    @Override public void stop() { player().stop(); }

    @Override
    public void release() {
        if (released) return;
        released = true;
        CONNECTED.remove(this);
        if (session != null) session.getCallback().onDisconnected(session, info);
        session = null;
    }

    @Override public void seekTo(long positionMs) { player().seekTo(positionMs); }
    @Override public void seekTo(int mediaItemIndex, long positionMs) { player().seekTo(mediaItemIndex, positionMs); }
    @Override public void seekBack() { player().seekBack(); }
    @Override public void seekForward() { player().seekForward(); }
    @Override public void setPlayWhenReady(boolean playWhenReady) { player().setPlayWhenReady(playWhenReady); }
    @Override public boolean getPlayWhenReady() { return session != null && player().getPlayWhenReady(); }
    @Override public int getPlaybackState() { return session == null ? STATE_IDLE : player().getPlaybackState(); }
    @Override public boolean isPlaying() { return session != null && player().isPlaying(); }
    @Override public boolean isLoading() { return session != null && player().isLoading(); }
    @Override public void setRepeatMode(int repeatMode) { player().setRepeatMode(repeatMode); }
    @Override public int getRepeatMode() { return player().getRepeatMode(); }
    @Override public void setVolume(float volume) { player().setVolume(volume); }
    @Override public float getVolume() { return player().getVolume(); }
    @Override public long getCurrentPosition() { return session == null ? 0 : player().getCurrentPosition(); }
    @Override public long getDuration() { return session == null ? androidx.media3.common.C.TIME_UNSET : player().getDuration(); }
    @Nullable @Override public MediaItem getCurrentMediaItem() { return session == null ? null : player().getCurrentMediaItem(); }
    @Override public MediaMetadata getMediaMetadata() { return session == null ? MediaMetadata.EMPTY : player().getMediaMetadata(); }
    @Override public Commands getAvailableCommands() { return session == null ? Commands.EMPTY : player().getAvailableCommands(); }
    @Override public boolean isCommandAvailable(int command) { return getAvailableCommands().contains(command); }
    @Override public VideoSize getVideoSize() { return session == null ? VideoSize.UNKNOWN : player().getVideoSize(); }

    public interface Listener {
        default void onDisconnected(MediaController controller) {}
        default void onCustomLayoutChanged(MediaController controller, List<CommandButton> layout) {}
        default void onMediaButtonPreferencesChanged(MediaController controller, List<CommandButton> mediaButtonPreferences) {}
        default void onAvailableSessionCommandsChanged(MediaController controller, SessionCommands commands) {}
        default void onExtrasChanged(MediaController controller, Bundle extras) {}
        default void onSessionActivityChanged(MediaController controller, PendingIntent sessionActivity) {}
        default void onError(MediaController controller, SessionError sessionError) {}
    }
}
