// Stand-in for the JW Player Android SDK (not served by the registry): the members that the app calls.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class FirstFrameEvent extends Event {
    public FirstFrameEvent(JWPlayer player) { super(player); }
}
