/*
 * Combines several callback roles with two Bundle decoders. fromBundle_2 rebuilds a RemotePeriod
 * from named fields, with defaults for any that are missing. fromBundle rebuilds a Bootstrapper
 * from two binder-carried lists plus a shuffle order. Only invoke reads the mode field.
 */
package app.compat;

import android.os.Bundle;
import android.os.RemoteException;

import ads.AdState;

import androidx.media3.session.c9_2;
import androidx.media3.session.oa_2;
import androidx.media3.session.legacy.q1_2;

import com.google.common.collect.ImmutableList;

import events.Identifiable;

import io.flutter.plugins.webviewflutter.i1_2;
import io.flutter.plugins.webviewflutter.k3_2;

import lifecycle.Lifecycle2;

import player.timeline.Bootstrapper;
import player.timeline.BundleCreatorFactory;
import player.timeline.Bundleable;
import player.timeline.InternalStateMapImpl;
import player.timeline.PlaybackTimeline;
import player.timeline.WindowState;

import remote.BundleCreator;
import remote.BundleableType;
import remote.RemotePeriod;

import util.BundleHelper;
import util.Consumer2;

public final class PeriodPositionBundleCodec implements Consumer2, oa_2, i1_2, BundleCreator, Identifiable, BundleCreatorFactory {
    public final int mode;

    public PeriodPositionBundleCodec(int mode) {
        this.mode = mode;
    }

    @Override // androidx.media3.session.oa_2
    public final void a(c9_2 cb, int seq) throws RemoteException {
        // Forwards the sequence number to cb.onRenderedFirstFrame; a RemoteException from that
        // call passes to the caller.
        cb.onRenderedFirstFrame(seq);
    }

    public final void invoke(Object value) {
        // Mode 0 throws the result of q1_2.a; other modes cast to Lifecycle2 and null-check
        // through getClass.
        switch (this.mode) {
            case 0:
                throw q1_2.a(value);
            default:
                ((Lifecycle2) value).getClass();
                break;
        }
    }

    @Override // io.flutter.plugins.webviewflutter.i1_2
    public final void reply(Object obj) {
        Void v = (Void) obj;
        int constant = k3_2.a_2.e;
    }

    @Override // remote.BundleCreator
    public final BundleableType fromBundle_2(Bundle bundle) {
        int windowIndex = bundle.getInt(RemotePeriod.FIELD_WINDOW_INDEX, 0);
        // Missing fields default to window 0, a fixed sentinel duration, offset 0 and
        // not-placeholder.
        long durationUs = bundle.getLong(RemotePeriod.FIELD_DURATION_US, -9223372036854775807L);
        long positionInWindowUs = bundle.getLong(RemotePeriod.FIELD_POSITION_IN_WINDOW_US, 0L);
        boolean isPlaceholder = bundle.getBoolean(RemotePeriod.FIELD_IS_PLACEHOLDER, false);
        Bundle promotedAdInfoBundle = bundle.getBundle(RemotePeriod.FIELD_AD_STATE);
        // A missing ad-state bundle falls back to AdState.NONE instead of being decoded.
        AdState adState = promotedAdInfoBundle != null ? (AdState) AdState.CREATOR.fromBundle_2(promotedAdInfoBundle) : AdState.NONE;
        RemotePeriod period = new RemotePeriod();
        // The first two arguments are passed as null, so only the decoded fields come from the
        // bundle.
        period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
        return period;
    }

    @Override // player.timeline.BundleCreatorFactory
    public final Bundleable fromBundle(Bundle bundle) {
        // Keys "0" and "1" hold binder-backed lists, each decoded with its element type's CREATOR.
        ImmutableList<WindowState> timelines = PlaybackTimeline.fromBinder(WindowState.CREATOR, BundleHelper.getBinder(bundle, Integer.toString(0, 36)));
        ImmutableList<InternalStateMapImpl> windows = PlaybackTimeline.fromBinder(InternalStateMapImpl.CREATOR, BundleHelper.getBinder(bundle, Integer.toString(1, 36)));
        int[] shuffledOrder = bundle.getIntArray(Integer.toString(2, 36));
        // Without a stored order, the identity order over the first list is used; for example,
        // three entries give {0, 1, 2}.
        if (shuffledOrder == null) {
            shuffledOrder = new int[timelines.size()];
            for (int i = 0; i < shuffledOrder.length; i++) {
                shuffledOrder[i] = i;
            }
        }
        return new Bootstrapper(timelines, windows, shuffledOrder);
    }
}
