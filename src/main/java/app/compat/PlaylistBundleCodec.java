/*
 * Decodes a RemoteBundledTimeline from a Bundle: window and period lists come through binders, and
 * the shuffle order comes from an int array. The class also carries the mode-switched invoke and a
 * callback method that uses neither its argument's methods nor the sequence number.
 */
package app.compat;

import android.os.Bundle;

import androidx.media3.session.c9_2;
import androidx.media3.session.oa_2;

import com.google.common.collect.ImmutableList;

import remote.BundleCreator;
import remote.BundleableType;
import remote.RemoteBundledTimeline;
import remote.RemotePeriod;
import remote.RemoteTimeline;
import remote.RemoteWindow;

import androidx.media3.session.legacy.q1_2;

import events.Identifiable;

import lifecycle.Lifecycle2;

import shared.BinderBundles;

import util.Consumer2;

public final class PlaylistBundleCodec implements Consumer2, oa_2, BundleCreator, Identifiable {
    public final int mode;

    public PlaylistBundleCodec(int mode) {
        this.mode = mode;
    }

    @Override // androidx.media3.session.oa_2
    public final void a(c9_2 cb, int seq) {
        // Only dereferences cb, so a null cb throws.
        cb.getClass();
    }

    public final void invoke(Object p) {
        // Mode 0 throws the result of q1_2.a; other modes only require a non-null Lifecycle2.
        switch (this.mode) {
            case 0:
                throw q1_2.a(p);
            default:
                ((Lifecycle2) p).getClass();
                break;
        }
    }

    @Override // remote.BundleCreator
    public final BundleableType fromBundle_2(Bundle bundle) {
        // Both lists are read through binders stored under RemoteTimeline's field keys and decoded
        // with each element type's CREATOR.
        ImmutableList<RemoteWindow> playlist = RemoteTimeline.fromBinder(RemoteWindow.CREATOR, BinderBundles.getBinder(bundle, RemoteTimeline.FIELD_WINDOWS));
        ImmutableList<RemotePeriod> periods = RemoteTimeline.fromBinder(RemotePeriod.CREATOR, BinderBundles.getBinder(bundle, RemoteTimeline.FIELD_PERIODS));
        int[] shuffledOrder = bundle.getIntArray(RemoteTimeline.FIELD_SHUFFLED_INDICES);
        // Without a stored order, the shuffle order is the identity over the window list, so a
        // playlist of four windows gets {0, 1, 2, 3}.
        if (shuffledOrder == null) {
            shuffledOrder = new int[playlist.size()];
            for (int i = 0; i < shuffledOrder.length; i++) {
                shuffledOrder[i] = i;
            }
        }
        return new RemoteBundledTimeline(playlist, periods, shuffledOrder);
    }
}
