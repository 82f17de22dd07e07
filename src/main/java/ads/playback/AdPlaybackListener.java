/*
 * Adds progress, progress-bar visibility, creative ratio and credit-hiding callbacks to the ad
 * event callbacks.
 */
package ads.playback;

public interface AdPlaybackListener extends AdEventListener {

    void onPlayerProgress(long position);
    void setProgressBarVisibility(boolean visibility);
    void onCreativeRatioUpdate(float ratio);
    void hideCredits();

}
