// Stand-in for the audio-ad SDK's player interface (com.obleno.common.AdPlayer), which no registry
// here serves. It holds the members that the app's players and managers use.
package com.obleno.common;

import com.obleno.common.macro.PlayerCapabilities;
import com.obleno.common.macro.PlayerState;
import java.util.List;

public interface AdPlayer {

    enum Status {
        INITIALIZED,
        PLAYING,
        PAUSED,
        BUFFERING,
        FINISHED
    }

    /** One item of stream metadata, e.g. the title of the playing track. */
    final class MetadataItem {
        public MetadataItem(String key, String value) {
        }
    }

    /** Playback events of a player. */
    interface Listener {
        default void onLoading(Integer index) {}

        default void onLoadingFinished(Integer index) {}

        default void onError(String error) {}

        default void onBuffering() {}

        default void onEnded() {}

        default void onPlay() {}

        default void onPause() {}

        default void onResume() {}

        default void onMetadata(List<MetadataItem> metadata) {}
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Position in milliseconds. */
    double getCurrentTime();

    /** Duration in milliseconds. */
    double getDuration();

    String getName();

    List<PlayerCapabilities> getPlayerCapabilities();

    List<PlayerState> getPlayerState();

    String getVersion();

    float getVolume();

    void setVolume(float volume);

    void load(String creativeUrlString);

    boolean isBufferingWhilePaused();

    void play();

    void pause();

    void reset();

    void seekTo(double position);

    void seekToTrackEnd();

    Status status();

    boolean getCacheAssetsHint();

    void setCacheAssetsHint(boolean value);

    boolean getEnqueueEnabledHint();

    void setEnqueueEnabledHint(boolean value);
}
