/*
 * Lifecycle-driven video player contract; playVideo takes a source and a media3 Cache.
 */
package app.video.tabs;

public interface VideoPlaybackController {
    void onDestroy();

    void onPause();

    void onResume();

    void onStop();

    void playVideo(String source, androidx.media3.datasource.cache.Cache cacheStore);
}
