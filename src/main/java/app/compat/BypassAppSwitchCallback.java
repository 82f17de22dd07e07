/*
 * Completion callback that sets the global bypassAppSwitch flag on success; a failed completion
 * leaves the flag unchanged.
 */
package app.compat;

import androidx.media3.session.legacy.q1_2;

import events.Identifiable;

import feature.CompletionListener;

import lifecycle.Lifecycle2;

import settings.AppSwitchSettings;

import util.Consumer2;

public final class BypassAppSwitchCallback implements Consumer2, CompletionListener, Identifiable {
    public final int mode;

    public BypassAppSwitchCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 throws what q1_2.a returns for the argument. Any other mode only casts the argument
     * to Lifecycle2 and calls getClass, which throws if it is null or of another type.
     */
    public final void invoke(Object m) {
        switch (this.mode) {
            case 0:
                throw q1_2.a(m);
            default:
                ((Lifecycle2) m).getClass();
                break;
        }
    }

    @Override // feature.CompletionListener
    public final void onCompleted(boolean success) {
        if (success) {
            AppSwitchSettings.bypassAppSwitch = true;
        }
    }
}
