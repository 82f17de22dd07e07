/*
 * Click listener with three targets chosen by kind. Kind 0 forwards to
 * NetworkStateItemViewHolder.onItemClick, kind 1 to UnityHybridAdView.onOfferButtonClick, and any
 * other value to s0_2.a, each receiving the target and the clicked view.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import android.view.View;

import ch.valneza.unity.ui.feature.ads.UnityHybridAdView;

import com.onetrust.otpublishers.headless.UI.fragment.s0_2;

public final class NetworkStateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NetworkStateClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                NetworkStateItemViewHolder.onItemClick((NetworkStateItemViewHolder) target, view);
                return;
            case 1:
                UnityHybridAdView.onOfferButtonClick((UnityHybridAdView) target, view);
                return;
            // The default branch takes every kind above 1, so the target must then be an s0_2.
            default:
                s0_2.a((s0_2) target, view);
                return;
        }
    }
}
