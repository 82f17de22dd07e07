/*
 * Closes the voice beta overlay in three steps: it saves the overlay as disabled in the
 * controller's preferences, runs the caller's onClose, and records a close event if the controller
 * has a tracker.
 */
package app.mivetra;

import app.tracking.MiveTraTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoiceBetaCloseAction implements Function0 {
    public final MiveTraOverlayController controller;
    public final Function0 onClose;

    public VoiceBetaCloseAction(MiveTraOverlayController controller, Function0 onClose) {
        this.controller = controller;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        MiveTraOverlayController controller = this.controller;
        // Saved before onClose runs, so the disabled flag persists even if onClose throws;
        // tracking is then skipped.
        controller.preferences.setVoiceBetaOverlayDisabled(true);
        onClose.invoke();
        MiveTraTracker tracker = controller.tracker;
        if (tracker != null) {
            tracker.trackMiveTraVoiceClose();
        }
        return Unit.INSTANCE;
    }
}
