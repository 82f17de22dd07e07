package actions;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment;

/**
 * An action posted to a view's queue. Kind 2 opens the gamification sheet fully once it is shown
 * (posted from its show listener); the other kinds do nothing.
 */
public final class ActivityPostAction implements Runnable {

    public final Object target;

    // Selects which body run() executes; the target type must match it.
    public final int kind;

    public ActivityPostAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            Dialog dialog = ((UserGamificationFragment) target).getDialog();
            if (dialog instanceof BottomSheetDialog) {
                ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
