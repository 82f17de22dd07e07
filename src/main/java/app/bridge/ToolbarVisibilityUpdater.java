/*
 * Runnable that calls the activity's online-mode update with false; the flag is fixed, so every
 * run passes the same value.
 */
package app.bridge;

import ch.valneZa.i20Min.MainActivity;

public final class ToolbarVisibilityUpdater implements Runnable {
    public final MainActivity activity;

    public ToolbarVisibilityUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.updateOnlineMode(false);
    }
}
