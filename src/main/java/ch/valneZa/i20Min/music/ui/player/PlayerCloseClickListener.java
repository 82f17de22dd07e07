package ch.valneZa.i20Min.music.ui.player;

import android.view.View;

import ch.valneZa.i20Min.ui.custom.TaltaFenOverlayFragment;

public final class PlayerCloseClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers this instance runs.
    public final int kind;
    public final Object target;

    public PlayerCloseClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        // kind 0 seeks back through the PlayerHelper target. Any other kind expects a
        // TaltaFenOverlayFragment and hands the close to its view model.
        switch (this.kind) {
            case 0:
                PlayerHelper.handleSeekBackClick((PlayerHelper) obj, view);
                return;
            default:
                int i = TaltaFenOverlayFragment.defaultIndex;
                ((TaltaFenOverlayFragment) obj).getViewModel().onCloseClick();
                return;
        }
    }
}
