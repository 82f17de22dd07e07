/*
 * Routes clicks for three unrelated views through one listener type, and kind chooses the route.
 * Kind 0 forwards to PlayerHelper.handleCollapseClick, and kind 1 updates state on the
 * MaterialDatePicker held in target. Any other kind passes the view to a static handler on
 * PauseScreenBigButtonsView.
 */
package ch.valneZa.i20Min.music.ui.player;

import android.view.View;

import com.bluebillywig.bbnativeplayersdk.PauseScreenBigButtonsView;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class PlayerClickDispatcher implements View.OnClickListener {
    // Selects which of the bundled click handlers this instance runs.
    public final int kind;
    public final Object target;

    public PlayerClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerHelper.handleCollapseClick((PlayerHelper) this.target, view);
                return;
            case 1:
                MaterialDatePicker datePicker = (MaterialDatePicker) this.target;
                // The enabled state is set from whether the current selection is complete, and
                // this happens before the toggle and the later calls.
                datePicker.V0.setEnabled(datePicker.j().isSelectionComplete());
                datePicker.T0.toggle();
                // Flips I0: a value of 1 becomes 0, and any other value, including 0, becomes 1.
                datePicker.I0 = datePicker.I0 == 1 ? 0 : 1;
                datePicker.n(datePicker.T0);
                datePicker.m();
                return;
            default:
                PauseScreenBigButtonsView.c((PauseScreenBigButtonsView) this.target, view);
                return;
        }
    }
}
