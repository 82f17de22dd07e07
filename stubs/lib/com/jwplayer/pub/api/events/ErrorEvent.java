// Stand-in for the JW Player Android SDK (not served by the registry): the members that the app calls.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class ErrorEvent extends Event {
    private final String message;

    public ErrorEvent(JWPlayer player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() { return message; }
}
