package ch.valneza.unity.ui.feature.ads;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment;

/**
 * Kind 3 opens the user profile sheet fully once it is shown (posted from its show listener). The
 * other kinds (1: the logger overlay, 2: a feed header) do nothing; the target type must match
 * kind.
 */
public final class ProfileActionRunnable implements Runnable {

    // Selects which body run() executes.
    public final int kind;
    public final Object target;

    public ProfileActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                Dialog dialog = ((UserProfileFragment) this.target).getDialog();
                if (dialog instanceof BottomSheetDialog) {
                    ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            default:
                break;
        }
    }
}
