// Stand-in for the JW Player Android SDK (not served by the registry): the members that the app calls.
// The view holds one plain player: it keeps the state and position and sends the play, pause,
// complete, time and fullscreen events to the listeners; it renders no video.
package com.jwplayer.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class JWPlayerView extends FrameLayout {
    private final PlainPlayer player = new PlainPlayer();

    public JWPlayerView(Context context) { this(context, null); }

    public JWPlayerView(Context context, @Nullable AttributeSet attrs) { super(context, attrs); }

    /**
     * The lifecycle owner is ignored here and the same player is always returned, unlike the SDK,
     * which ties the player to that owner's lifecycle.
     */
    public JWPlayer getPlayer(LifecycleOwner lifecycleOwner) { return player; }

    @Deprecated
    public JWPlayer getPlayer() { return player; }

    /**
     * Only play, pause, seek and setup trigger listener calls, and each listener is cast to the
     * matching VideoPlayerEvents type. READY, FIRST_FRAME, BUFFER, ERROR and the ad events never
     * fire, and play goes straight to PLAYING with no buffering.
     */
    private static final class PlainPlayer implements JWPlayer {
        private final Map<EventType, List<EventListener>> listeners = new EnumMap<>(EventType.class);
        private PlayerConfig config;
        private PlayerState state = PlayerState.IDLE;
        private double position;
        private boolean controls = true;
        private boolean fullscreen;
        private boolean mute;
        private FullscreenHandler fullscreenHandler;

        private List<EventListener> of(EventType type) {
            List<EventListener> list = listeners.get(type);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(type, list);
            }
            return list;
        }

        @Override public void setup(PlayerConfig config) { this.config = config; state = PlayerState.IDLE; position = 0; if (config.autostart) play(); }
        @Override public PlayerConfig getConfig() { return config; }

        @Override
        public void play() {
            if (config == null || config.playlist.isEmpty()) return;
            state = PlayerState.PLAYING;
            for (EventListener l : new ArrayList<>(of(EventType.PLAY))) ((VideoPlayerEvents.OnPlayListener) l).onPlay(new PlayEvent(this));
        }

        @Override
        public void pause() {
            if (state != PlayerState.PLAYING && state != PlayerState.BUFFERING) return;
            state = PlayerState.PAUSED;
            for (EventListener l : new ArrayList<>(of(EventType.PAUSE))) ((VideoPlayerEvents.OnPauseListener) l).onPause(new PauseEvent(this));
        }

        @Override
        public void stop() {
            state = PlayerState.IDLE;
            position = 0;
        }

        @Override
        public void seek(double newPosition) {
            position = Math.max(0, newPosition);
            for (EventListener l : new ArrayList<>(of(EventType.TIME))) ((VideoPlayerEvents.OnTimeListener) l).onTime(new TimeEvent(this, position, getDuration()));
            if (getDuration() > 0 && position >= getDuration()) {
                state = PlayerState.COMPLETE;
                for (EventListener l : new ArrayList<>(of(EventType.COMPLETE))) ((VideoPlayerEvents.OnCompleteListener) l).onComplete(new CompleteEvent(this));
            }
        }

        @Override public PlayerState getState() { return state; }
        @Override public double getPosition() { return position; }
        /**
         * Duration is fixed at 0 here, unlike the SDK, which reports the media's length. As a
         * result, seek sends TIME events with duration 0 and never takes the COMPLETE branch.
         */
        @Override public double getDuration() { return 0; }
        @Override public boolean getControls() { return controls; }
        @Override public void setControls(boolean controls) { this.controls = controls; }
        @Override public boolean getMute() { return mute; }
        @Override public void setMute(boolean mute) { this.mute = mute; }
        @Override public boolean getFullscreen() { return fullscreen; }

        @Override
        public void setFullscreen(boolean fullscreen, boolean allowRotation) {
            if (this.fullscreen == fullscreen) return;
            this.fullscreen = fullscreen;
            if (fullscreenHandler != null) {
                fullscreenHandler.onAllowRotationChanged(allowRotation);
                if (fullscreen) fullscreenHandler.onFullscreenRequested();
                else fullscreenHandler.onFullscreenExitRequested();
            }
        }

        @Override public void setFullscreenHandler(FullscreenHandler handler) { fullscreenHandler = handler; }
        @Override public boolean addListener(EventType type, EventListener listener) { return listener != null && of(type).add(listener); }

        @Override
        public boolean addListeners(EventListener listener, EventType... types) {
            for (EventType t : types) addListener(t, listener);
            return true;
        }

        @Override public boolean removeListener(EventType type, EventListener listener) { return of(type).remove(listener); }

        @Override
        public boolean removeListeners(EventListener listener, EventType... types) {
            for (EventType t : types) removeListener(t, listener);
            return true;
        }
    }
}
