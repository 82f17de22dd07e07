package ch.valneza.unitystory.ui.actionbar;

import android.view.View;

import ch.valneZa.i20Min.ui.custom.PocTabbarOverlayFragment;

// Shared click listener; variant selects which target handles the click.
public final class ActionBarClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public ActionBarClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every variant casts to PocTabbarOverlayFragment, throwing ClassCastException on a
        // mismatch.
        switch (this.variant) {
            default:
                ((PocTabbarOverlayFragment) this.target).getViewModel().onOkClick();
                return;
        }
    }
}
