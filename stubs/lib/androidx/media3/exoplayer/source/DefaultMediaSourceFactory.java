// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.exoplayer.source;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.ui.PlayerView;

public final class DefaultMediaSourceFactory implements MediaSource.Factory {
    public DefaultMediaSourceFactory(Context context) {}

    public interface AdsLoaderProvider {
        ImaAdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration);
    }

    /**
     * Both arguments are ignored here, unlike media3, so no ads loader is ever requested.
     */
    public DefaultMediaSourceFactory setLocalAdInsertionComponents(AdsLoaderProvider provider, PlayerView adViewProvider) { return this; }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return new BaseMediaSource(mediaItem) {};
    }
}
