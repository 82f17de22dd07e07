/*
 * Passes a click to the TaltaFenOverlayFragment's view model as onOkClick, together with the
 * logged-in state read from the user session at click time.
 */
package app.overlay6;

import android.view.View;

import ch.valneZa.i20Min.ui.custom.TaltaFenOverlayFragment;

public final class TaltaFenOkListener implements View.OnClickListener {
    public final TaltaFenOverlayFragment fragment;

    public TaltaFenOkListener(TaltaFenOverlayFragment taltaFenOverlayFragment) {
        this.fragment = taltaFenOverlayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        TaltaFenOverlayFragment fragment = this.fragment;
        fragment.getViewModel().onOkClick(fragment.getUserSessionInfo().isLoggedIn());
    }
}
