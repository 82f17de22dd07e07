/*
 * Lists the event kinds from ad request through playback to the interaction detector and manager.
 * getEventName derives each kind's name from its constant name, so renaming a constant changes the
 * name it reports.
 */
package com.obleno.mercury.event;

import android.support.v4.media.a0_2;

import java.util.Locale;

public enum MercuryEventType {
    REQUEST,
    CODE_SERVE,
    REQUEST_ERROR,
    EMPTY,
    CREATIVE_VIEW,
    AD_BREAK_START,
    IMPRESSION,
    SKIP,
    PAUSE,
    RESUME,
    RESET,
    CLICK,
    PLAYBACK_ERROR,
    COMPANION_ERROR,
    MUTE,
    UNMUTE,
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE,
    DISCARD,
    INTERACTION_DETECTOR_STARTED,
    INTERACTION_DETECTOR_STOPPED,
    INTERACTION_DETECTOR_PAUSED,
    INTERACTION_DETECTOR_RESUMED,
    INTERACTION_DETECTOR_ACTION_EVENT,
    INTERACTION_DETECTOR_ACTION_FINISHED,
    INTERACTION_DETECTOR_EVENT,
    INTERACTION_DETECTOR_FINISHED,
    INTERACTION_DETECTOR_ERROR,
    INTERACTION_DETECTOR_DETECTED,
    INTERACTION_DETECTOR_NOT_DETECTED,
    INTERACTION_MANAGER_PRECACHE_ERROR;

    /**
     * Builds the result from name() together with Locale.ROOT through a0_2.h.
     */
    public final String getEventName() {
        String name = name();
        // Locale.ROOT keeps the result independent of the device's default locale.
        Locale locale = Locale.ROOT;
        return a0_2.h(locale, "ROOT", name, locale, "this as java.lang.String).toLowerCase(locale)");
    }
}
