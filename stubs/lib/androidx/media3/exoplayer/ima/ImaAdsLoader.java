// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
// No ads are fetched: the loader holds its settings and listener and is bound to a player.
package androidx.media3.exoplayer.ima;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

public final class ImaAdsLoader {
    @Nullable private final ImaSdkSettings settings;
    @Nullable private final AdEvent.AdEventListener adEventListener;
    @Nullable private Player player;

    private ImaAdsLoader(@Nullable ImaSdkSettings settings, @Nullable AdEvent.AdEventListener adEventListener) {
        this.settings = settings;
        this.adEventListener = adEventListener;
    }

    public void setPlayer(@Nullable Player player) { this.player = player; }

    public void release() { player = null; }

    public static final class Builder {
        private ImaSdkSettings settings;
        private AdEvent.AdEventListener adEventListener;

        public Builder(Context context) {}

        public Builder setImaSdkSettings(ImaSdkSettings settings) { this.settings = settings; return this; }

        public Builder setAdEventListener(AdEvent.AdEventListener listener) { this.adEventListener = listener; return this; }

        public ImaAdsLoader build() { return new ImaAdsLoader(settings, adEventListener); }
    }
}
