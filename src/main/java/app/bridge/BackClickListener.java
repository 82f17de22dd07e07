/*
 * Click listener that forwards to the activity's back handling, but only when the shared
 * ClickSettings gate allows clicks. Rejected clicks are dropped, not queued.
 */
package app.bridge;

import android.view.View;

import ch.valneZa.i20Min.MainActivity;

import clicks.ClickSettings;

public final class BackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (ClickSettings.INSTANCE.isClickable()) {
            this.activity.onBackPressed();
        }
    }
}
