/*
 * Wraps one owner object for two uses: building an ads loader for a player from a
 * BBNativePlayerView owner, or reporting an rf_2 owner's z value as changed media metadata.
 */
package androidx.media3.session;

import com.bluebillywig.bbnativeplayersdk.BBNativePlayerView;

public final class y1_2 implements n2.x_2, pq.c_2 {
    public final Object a;

    public y1_2(Object owner) {
        this.a = owner;
    }

    @Override
    public pq.d_2 getAdsLoader(jp.g2_2 player) {
        return BBNativePlayerView.l((BBNativePlayerView) this.a, player);
    }

    @Override
    public void invoke(Object listener) {
        ((k2.i1_2) listener).onMediaMetadataChanged(((rf_2) this.a).z);
    }
}
