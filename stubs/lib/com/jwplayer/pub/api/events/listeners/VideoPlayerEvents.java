// Stand-in for the JW Player Android SDK (not served by the registry): the members that the app calls.
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.TimeEvent;

public interface VideoPlayerEvents {
    interface OnPlayListener extends EventListener { void onPlay(PlayEvent event); }
    interface OnPauseListener extends EventListener { void onPause(PauseEvent event); }
    interface OnCompleteListener extends EventListener { void onComplete(CompleteEvent event); }
    interface OnErrorListener extends EventListener { void onError(ErrorEvent event); }
    interface OnTimeListener extends EventListener { void onTime(TimeEvent event); }
    interface OnFirstFrameListener extends EventListener { void onFirstFrame(FirstFrameEvent event); }
}
