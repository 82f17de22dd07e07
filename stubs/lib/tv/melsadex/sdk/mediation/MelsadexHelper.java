// Stand-in for the ad mediation SDK's static set-up (tv.melsadex.sdk.mediation.MelsadexHelper), which no
// registry here serves. It records that the set-up ran; no ad network is contacted.
package tv.melsadex.sdk.mediation;

public final class MelsadexHelper {
    private static volatile boolean initialized;

    private MelsadexHelper() {
    }

    public static void initialize() {
        initialized = true;
    }
}
