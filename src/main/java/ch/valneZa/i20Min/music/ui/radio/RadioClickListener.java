/*
 * A click listener with no state that passes the clicked view to
 * RadioFragment.openBluetoothSettings, so one instance can serve any number of views.
 */
package ch.valneZa.i20Min.music.ui.radio;

import android.view.View;

public final class RadioClickListener implements View.OnClickListener {
    public RadioClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RadioFragment.openBluetoothSettings(view);
    }
}
