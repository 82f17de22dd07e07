/*
 * Holds no state and passes every clicked view to PlayerHelper.handleBluetoothClick, so one
 * instance can serve any number of views.
 */
package ch.valneZa.i20Min.music.ui.player;

import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {
    public PlayerClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerHelper.handleBluetoothClick(view);
    }
}
