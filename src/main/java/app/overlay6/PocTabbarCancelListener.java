/*
 * Forwards a click to onCancelClick on the PocTabbarOverlayFragment's view model; the clicked view
 * is ignored, and getViewModel() is called on each click.
 */
package app.overlay6;

import android.view.View;

import ch.valneZa.i20Min.ui.custom.PocTabbarOverlayFragment;

public final class PocTabbarCancelListener implements View.OnClickListener {
    public final PocTabbarOverlayFragment fragment;

    public PocTabbarCancelListener(PocTabbarOverlayFragment pocTabbarOverlayFragment) {
        this.fragment = pocTabbarOverlayFragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.getViewModel().onCancelClick();
    }
}
