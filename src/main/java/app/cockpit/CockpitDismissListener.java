/*
 * Dialog button listener that closes the dialog for any button, ignoring which one.
 */
package app.cockpit;

import android.content.DialogInterface;

public final class CockpitDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
