// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.common;

import androidx.annotation.Nullable;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;
    int EVENT_TIMELINE_CHANGED = 0;
    int EVENT_MEDIA_ITEM_TRANSITION = 1;
    int EVENT_IS_LOADING_CHANGED = 3;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_REPEAT_MODE_CHANGED = 8;
    int EVENT_PLAYER_ERROR = 10;
    int EVENT_POSITION_DISCONTINUITY = 11;
    int EVENT_AVAILABLE_COMMANDS_CHANGED = 13;
    int EVENT_MEDIA_METADATA_CHANGED = 14;
    int EVENT_VOLUME_CHANGED = 22;
    int COMMAND_PLAY_PAUSE = 1;
    int COMMAND_PREPARE = 2;
    int COMMAND_STOP = 3;
    int COMMAND_SEEK_TO_DEFAULT_POSITION = 4;
    int COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM = 5;
    int COMMAND_GET_CURRENT_MEDIA_ITEM = 16;
    int DISCONTINUITY_REASON_AUTO_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;

    /** Where the player stands in its content at one moment. */
    final class PositionInfo {
        public final long contentPositionMs;

        public PositionInfo(long contentPositionMs) { this.contentPositionMs = contentPositionMs; }
    }
    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    /** The events that one listener call reports together. */
    final class Events {
        private final java.util.Set<Integer> events;

        public Events(java.util.Set<Integer> events) { this.events = events; }

        public boolean contains(int event) { return events.contains(event); }

        public boolean containsAny(int... list) {
            for (int e : list) if (events.contains(e)) return true;
            return false;
        }

        public int size() { return events.size(); }
    }

    /** The commands that a player accepts. */
    final class Commands {
        public static final Commands EMPTY = new Commands(new java.util.HashSet<>());
        private final java.util.Set<Integer> commands;

        public Commands(java.util.Set<Integer> commands) { this.commands = commands; }

        public boolean contains(int command) { return commands.contains(command); }
    }

    interface Listener {
        default void onEvents(Player player, Events events) {}
        default void onTimelineChanged(Timeline timeline, int reason) {}
        default void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {}
        default void onTracksChanged(Tracks tracks) {}
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onIsLoadingChanged(boolean isLoading) {}
        default void onAvailableCommandsChanged(Commands availableCommands) {}
        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}
        @Deprecated
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
        default void onPlaybackStateChanged(int playbackState) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        default void onPlayerError(PlaybackException error) {}
        default void onPlayerErrorChanged(@Nullable PlaybackException error) {}
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
        default void onSeekBackIncrementChanged(long seekBackIncrementMs) {}
        default void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}
        default void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}
        default void onAudioSessionIdChanged(int audioSessionId) {}
        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {}
        default void onVolumeChanged(float volume) {}
        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
        default void onDeviceVolumeChanged(int volume, boolean muted) {}
        default void onVideoSizeChanged(VideoSize videoSize) {}
        default void onRenderedFirstFrame() {}
        @Deprecated
        default void onCues(List<Cue> cues) {}
        default void onCues(CueGroup cueGroup) {}
        default void onMetadata(Metadata metadata) {}
    }

    void addListener(Listener listener);
    void removeListener(Listener listener);
    void setMediaItem(MediaItem mediaItem);
    default void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        setMediaItem(mediaItem);
        seekTo(startPositionMs);
    }
    void setMediaItems(List<MediaItem> mediaItems);
    void addMediaItem(MediaItem mediaItem);
    void clearMediaItems();
    void prepare();
    void play();
    void pause();
    void stop();
    void release();
    void seekTo(long positionMs);
    void seekTo(int mediaItemIndex, long positionMs);
    void seekBack();
    void seekForward();
    void setPlayWhenReady(boolean playWhenReady);
    boolean getPlayWhenReady();
    int getPlaybackState();
    boolean isPlaying();
    boolean isLoading();
    void setRepeatMode(int repeatMode);
    int getRepeatMode();
    void setVolume(float volume);
    float getVolume();
    long getCurrentPosition();
    /** Without ads the content position is the current position. */
    default long getContentPosition() { return getCurrentPosition(); }
    /**
     * This stub always returns normal-speed parameters, whatever the player is doing; in media3
     * the player reports the parameters it is currently using.
     */
    default PlaybackParameters getPlaybackParameters() { return PlaybackParameters.DEFAULT; }
    long getDuration();
    @Nullable MediaItem getCurrentMediaItem();
    MediaMetadata getMediaMetadata();
    Commands getAvailableCommands();
    boolean isCommandAvailable(int command);
    VideoSize getVideoSize();
}
