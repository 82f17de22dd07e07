/*
 * Lifecycle Observer that dispatches by kind. Kind 0 casts each value to PlaybackState and
 * forwards it to the holder's playback observer, while any other kind passes the s0_2 target and
 * an h_2 value to s0_2.a.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import androidx.lifecycle.Observer;

import ch.valneZa.i20Min.music.domain.common.PlaybackState;

import com.onetrust.otpublishers.headless.UI.DataModels.h_2;
import com.onetrust.otpublishers.headless.UI.fragment.s0_2;

public final class ItemRadioStateObserver implements Observer {
    public final int kind;
    public final Object target;

    public ItemRadioStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // getPlayBackStateObserver is called on every change, so whichever observer the holder
            // returns at that moment receives the state.
            case 0:
                ((ItemRadioWidgetViewHolder) target).getPlayBackStateObserver().onChanged((PlaybackState) obj);
                return;
            default:
                s0_2.a((s0_2) target, (h_2) obj);
                return;
        }
    }
}
