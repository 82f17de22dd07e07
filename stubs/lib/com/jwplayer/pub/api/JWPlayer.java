// Stand-in for the JW Player Android SDK (not served by the registry): the members that the app calls.
package com.jwplayer.pub.api;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;

public interface JWPlayer {
    void setup(PlayerConfig config);
    PlayerConfig getConfig();
    void play();
    void pause();
    void stop();
    void seek(double position);
    PlayerState getState();
    double getPosition();
    double getDuration();
    boolean getControls();
    void setControls(boolean controls);
    boolean getMute();
    void setMute(boolean mute);
    boolean getFullscreen();
    void setFullscreen(boolean fullscreen, boolean allowRotation);
    void setFullscreenHandler(FullscreenHandler handler);
    boolean addListener(EventType type, EventListener listener);
    boolean addListeners(EventListener listener, EventType... types);
    boolean removeListener(EventType type, EventListener listener);
    boolean removeListeners(EventListener listener, EventType... types);
}
