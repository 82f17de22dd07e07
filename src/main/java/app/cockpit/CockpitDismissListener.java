package app.cockpit;

import android.content.DialogInterface;

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;

/**
 * Only dismisses the dialog; which button was pressed is ignored.
 */
public final class CockpitDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CockpitFragment.Companion companion = CockpitFragment.Companion;
        dialog.dismiss();
    }
}
