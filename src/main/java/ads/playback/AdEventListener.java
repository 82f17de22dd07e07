/*
 * Callbacks an ad player reports to its host: errors with a numeric code and SDK text, ad
 * lifecycle, fullscreen changes and play/pause.
 */
package ads.playback;

public interface AdEventListener {

    void onAdError(int errorCode, String sdkError);

    void onAdStarted();
    void onAdFinished();
    void onAdImpression();
    void onAdClicked();
    void onAdExpandedToFullscreen();
    void onAdCollapsedFromFullscreen();

    void onPlaybackPlay();
    void onPlaybackPause();

}
