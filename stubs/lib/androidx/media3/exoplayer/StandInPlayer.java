// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
// A plain player: it keeps the playlist, the state and the position; it decodes nothing.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class StandInPlayer implements ExoPlayer {
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> items = new ArrayList<>();
    private int index;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long positionMs;
    private long playingSinceMs = -1;
    private AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
    private boolean released;

    StandInPlayer(Context context) {}

    private void notify(Integer... events) {
        Events e = new Events(new HashSet<>(Arrays.asList(events)));
        for (Listener l : listeners) l.onEvents(this, e);
    }

    /**
     * The position grows with elapsed time without bound, so this stub never reaches STATE_ENDED
     * at the end of an item, unlike ExoPlayer.
     */
    private void updatePosition() {
        if (playingSinceMs >= 0) {
            long now = SystemClock.elapsedRealtime();
            positionMs += now - playingSinceMs;
            playingSinceMs = now;
        }
    }

    private void setState(int newState, boolean newPlayWhenReady) {
        boolean wasPlaying = isPlaying();
        boolean stateChanged = state != newState;
        boolean pwrChanged = playWhenReady != newPlayWhenReady;
        updatePosition();
        state = newState;
        playWhenReady = newPlayWhenReady;
        playingSinceMs = isPlaying() ? SystemClock.elapsedRealtime() : -1;
        for (Listener l : listeners) {
            if (stateChanged || pwrChanged) l.onPlayerStateChanged(playWhenReady, state);
            if (stateChanged) l.onPlaybackStateChanged(state);
            if (pwrChanged) l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
            if (wasPlaying != isPlaying()) l.onIsPlayingChanged(isPlaying());
        }
        List<Integer> events = new ArrayList<>();
        if (stateChanged) events.add(EVENT_PLAYBACK_STATE_CHANGED);
        if (pwrChanged) events.add(EVENT_PLAY_WHEN_READY_CHANGED);
        if (wasPlaying != isPlaying()) events.add(EVENT_IS_PLAYING_CHANGED);
        if (!events.isEmpty()) notify(events.toArray(new Integer[0]));
    }

    private void itemsChanged() {
        index = 0;
        positionMs = 0;
        MediaItem current = getCurrentMediaItem();
        for (Listener l : listeners) {
            l.onMediaItemTransition(current, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
            l.onMediaMetadataChanged(getMediaMetadata());
        }
        notify(EVENT_TIMELINE_CHANGED, EVENT_MEDIA_ITEM_TRANSITION, EVENT_MEDIA_METADATA_CHANGED);
    }

    @Override public void addListener(Listener listener) { listeners.add(listener); }
    @Override public void removeListener(Listener listener) { listeners.remove(listener); }
    @Override public void setMediaItem(MediaItem mediaItem) { setMediaItems(java.util.Collections.singletonList(mediaItem)); }
    @Override public void setMediaItems(List<MediaItem> mediaItems) { items.clear(); items.addAll(mediaItems); itemsChanged(); }
    /**
     * Listeners hear of the change only when the list was empty before, whereas ExoPlayer reports
     * a timeline change for each added item.
     */
    @Override public void addMediaItem(MediaItem mediaItem) { items.add(mediaItem); if (items.size() == 1) itemsChanged(); }
    @Override public void clearMediaItems() { items.clear(); itemsChanged(); if (state != STATE_IDLE) setState(STATE_ENDED, playWhenReady); }
    @Override public void setMediaSource(MediaSource mediaSource) { setMediaItems(mediaSource.getMediaItems()); }
    /**
     * Unlike ExoPlayer, which passes through STATE_BUFFERING, this goes straight to STATE_READY,
     * or to STATE_ENDED for an empty playlist.
     */
    @Override public void prepare() { if (!released) setState(items.isEmpty() ? STATE_ENDED : STATE_READY, playWhenReady); }
    @Override public void play() { setPlayWhenReady(true); }
    @Override public void pause() { setPlayWhenReady(false); }
    @Override public void stop() { setState(STATE_IDLE, playWhenReady); }
    @Override public void release() { released = true; setState(STATE_IDLE, false); listeners.clear(); }
    /**
     * Unlike ExoPlayer, the position is not capped at the duration and no position discontinuity
     * is reported.
     */
    @Override public void seekTo(long position) { updatePosition(); positionMs = Math.max(0, position); }
    /**
     * The index is neither range-checked nor announced as a media item transition, unlike
     * ExoPlayer.
     */
    @Override public void seekTo(int mediaItemIndex, long position) { index = mediaItemIndex; seekTo(position); }
    @Override public void seekBack() { seekTo(getCurrentPosition() - 5000); }
    @Override public void seekForward() { seekTo(getCurrentPosition() + 15000); }
    @Override public void setPlayWhenReady(boolean value) { setState(state, value); }
    @Override public boolean getPlayWhenReady() { return playWhenReady; }
    @Override public int getPlaybackState() { return state; }
    @Override public boolean isPlaying() { return state == STATE_READY && playWhenReady; }
    @Override public boolean isLoading() { return false; }
    @Override public void setRepeatMode(int mode) { repeatMode = mode; for (Listener l : listeners) l.onRepeatModeChanged(mode); }
    @Override public int getRepeatMode() { return repeatMode; }
    @Override public void setVolume(float v) { volume = v; for (Listener l : listeners) l.onVolumeChanged(v); }
    @Override public float getVolume() { return volume; }
    @Override public long getCurrentPosition() { updatePosition(); return positionMs; }
    /** The item's duration as the app's metadata gives it (extras "metaDurationSec"); unknown without it. */
    @Override public long getDuration() {
        android.os.Bundle extras = getMediaMetadata().extras;
        return extras != null && extras.containsKey("metaDurationSec") ? extras.getLong("metaDurationSec") * 1000 : C.TIME_UNSET;
    }
    @Nullable @Override public MediaItem getCurrentMediaItem() { return index < items.size() ? items.get(index) : null; }
    @Override public MediaMetadata getMediaMetadata() { MediaItem m = getCurrentMediaItem(); return m == null ? MediaMetadata.EMPTY : m.mediaMetadata; }
    /**
     * Only these four commands are offered, far fewer than ExoPlayer offers.
     */
    @Override public Commands getAvailableCommands() { return new Commands(new HashSet<>(Arrays.asList(COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM))); }
    @Override public boolean isCommandAvailable(int command) { return getAvailableCommands().contains(command); }
    @Override public VideoSize getVideoSize() { return VideoSize.UNKNOWN; }
    /**
     * handleAudioFocus is ignored here, while ExoPlayer requests and handles audio focus when it
     * is true.
     */
    @Override public void setAudioAttributes(AudioAttributes a, boolean handleAudioFocus) { audioAttributes = a; }
    @Override public AudioAttributes getAudioAttributes() { return audioAttributes; }
}
