/*
 * One listener serves two views, and kind chooses the handler. Kind 0 sends the click to
 * PlayerHelper.handleHistoryClick, and any other kind sends it to a static handler on
 * SettingsBottomSheetDialog together with the dialog held in target.
 */
package ch.valneZa.i20Min.music.ui.player;

import android.view.View;

import com.bluebillywig.bbnativeplayersdk.SettingsBottomSheetDialog;

public final class PlayerSettingsClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers this instance runs.
    public final int kind;
    /**
     * Cast on every click, so a target that does not match kind only fails when the view is
     * clicked.
     */
    public final Object target;

    public PlayerSettingsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerHelper.handleHistoryClick((PlayerHelper) this.target, view);
                return;
            default:
                SettingsBottomSheetDialog.k((SettingsBottomSheetDialog) this.target, view);
                return;
        }
    }
}
