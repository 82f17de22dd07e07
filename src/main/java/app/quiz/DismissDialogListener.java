package app.quiz;

import android.content.DialogInterface;

import ch.valneZa.i20Min.quiz.ui.activity.WinnerActivity;

/**
 * Dialog button listener that takes no further action.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Both arguments are ignored; every button runs the same no-op.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WinnerActivity.Companion.getClass();
    }
}
