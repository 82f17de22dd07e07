// Stand-in for the Google IMA SDK (not served by the registry): the members that the app calls.
package com.google.ads.interactivemedia.v3.api;

import androidx.annotation.Nullable;
import java.util.Map;

public interface AdEvent {
    enum AdEventType {
        ALL_ADS_COMPLETED, CLICKED, COMPLETED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, FIRST_QUARTILE,
        LOADED, MIDPOINT, PAUSED, RESUMED, SKIPPABLE_STATE_CHANGED, SKIPPED, STARTED, TAPPED, THIRD_QUARTILE, AD_PROGRESS
    }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    AdEventType getType();

    @Nullable
    Ad getAd();

    @Nullable
    Map<String, String> getAdData();
}
