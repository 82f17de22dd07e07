/*
 * Carries a target and an argument for one of two deferred tasks, and kind chooses which runs.
 * Kind 0 passes a Long position to PlayerHelper.updateMediaPositionSafe. Any other kind passes the
 * argument to saveBundleMetadata on an object reached from the g0_2 target.
 */
package ch.valneZa.i20Min.music.ui.player;

import aw.e_2;

import ew.g0_2;

public final class PlayerRunnable implements Runnable {
    // Selects which of the bundled tasks this instance runs.
    public final int kind;
    public final Object target;
    /**
     * Captured when the runnable is built, so run uses that same object however late it executes.
     */
    public final Object argument;

    public PlayerRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerHelper.updateMediaPositionSafe((PlayerHelper) this.target, (Long) this.argument);
                return;
            default:
                ((g0_2) this.target).k.saveBundleMetadata((e_2) this.argument);
                return;
        }
    }
}
