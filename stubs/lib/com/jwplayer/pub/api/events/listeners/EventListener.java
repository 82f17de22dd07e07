// Stand-in for the JW Player Android SDK (not served by the registry): the members that the app calls.
package com.jwplayer.pub.api.events.listeners;

public interface EventListener {}
