/*
 * Forwards a click to onCloseClick on the PocTabbarOverlayFragment's view model; the clicked view
 * is ignored, and getViewModel() is called on each click.
 */
package app.overlay6;

import android.view.View;

import ch.valneZa.i20Min.ui.custom.PocTabbarOverlayFragment;

public final class PocTabbarCloseListener implements View.OnClickListener {
    public final PocTabbarOverlayFragment fragment;

    public PocTabbarCloseListener(PocTabbarOverlayFragment pocTabbarOverlayFragment) {
        this.fragment = pocTabbarOverlayFragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.getViewModel().onCloseClick();
    }
}
