// Stand-in for the JW Player Android SDK (not served by the registry): the members that the app calls.
package com.jwplayer.pub.api.events;

public enum EventType { READY, SETUP_ERROR, PLAY, PAUSE, BUFFER, IDLE, COMPLETE, ERROR, TIME, FIRST_FRAME, FULLSCREEN, AD_TIME, AD_PLAY, AD_PAUSE, AD_COMPLETE }
