/*
 * Dialog click listener that dismisses the dialog for any button, ignoring which button index was
 * pressed.
 */
package app.factory;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Navigator.MainScreenCompanion companion = Navigator.Companion;
        dialogInterface.dismiss();
    }
}
