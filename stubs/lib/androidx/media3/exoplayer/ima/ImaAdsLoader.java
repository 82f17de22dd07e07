// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
// Bound to a player, the loader fetches the ad tag (VAST) of each prepared item that has one, as
// IMA does; it plays no ad and fires no ad event (an empty answer is no fill).
package androidx.media3.exoplayer.ima;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import java.net.URL;

public final class ImaAdsLoader {
    @Nullable private final ImaSdkSettings settings;
    @Nullable private final AdEvent.AdEventListener adEventListener;
    @Nullable private Player player;
    private final Player.Listener listener = new Player.Listener() {
        @Override public void onPlaybackStateChanged(int state) {
            MediaItem item = player == null ? null : player.getCurrentMediaItem();
            if (state != Player.STATE_READY || item == null || item.localConfiguration == null
                || item.localConfiguration.adsConfiguration == null) return;
            String tag = item.localConfiguration.adsConfiguration.adTagUri.toString();
            new Thread(() -> {
                try (java.io.InputStream in = new URL(tag).openStream()) { while (in.read() >= 0) {} } catch (java.io.IOException ignored) {}
            }).start();
        }
    };

    private ImaAdsLoader(@Nullable ImaSdkSettings settings, @Nullable AdEvent.AdEventListener adEventListener) {
        this.settings = settings;
        this.adEventListener = adEventListener;
    }

    public void setPlayer(@Nullable Player player) {
        if (this.player != null) this.player.removeListener(listener);
        this.player = player;
        if (player != null) player.addListener(listener);
    }

    public void release() { setPlayer(null); }

    public static final class Builder {
        private ImaSdkSettings settings;
        private AdEvent.AdEventListener adEventListener;

        public Builder(Context context) {}

        public Builder setImaSdkSettings(ImaSdkSettings settings) { this.settings = settings; return this; }

        public Builder setAdEventListener(AdEvent.AdEventListener listener) { this.adEventListener = listener; return this; }

        public ImaAdsLoader build() { return new ImaAdsLoader(settings, adEventListener); }
    }
}
