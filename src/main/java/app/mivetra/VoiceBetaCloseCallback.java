/*
 * Runs the caller's onClose, then records a voice close event when the controller's tracker is
 * present; unlike VoiceBetaCloseAction it leaves preferences alone.
 */
package app.mivetra;

import app.tracking.MiveTraTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoiceBetaCloseCallback implements Function0 {
    public final Function0 onClose;
    public final MiveTraOverlayController controller;

    public VoiceBetaCloseCallback(MiveTraOverlayController controller, Function0 onClose) {
        this.onClose = onClose;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        onClose.invoke();
        // A null tracker only skips tracking; onClose has already run.
        MiveTraTracker tracker = controller.tracker;
        if (tracker != null) {
            tracker.trackMiveTraVoiceClose();
        }
        return Unit.INSTANCE;
    }
}
