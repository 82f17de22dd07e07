/*
 * Completion callback that sets the global ignoreAppSwitchToLoggedOut flag only on success,
 * leaving it unchanged otherwise.
 */
package app.compat;

import androidx.media3.session.legacy.q1_2;

import events.Identifiable;

import feature.CompletionListener;

import lifecycle.Lifecycle2;

import settings.AppSwitchSettings;

import util.Consumer2;

public final class IgnoreAppSwitchCallback implements Consumer2, CompletionListener, Identifiable {
    public final int mode;

    public IgnoreAppSwitchCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 throws the result of q1_2.a for the argument; other modes cast it to Lifecycle2 and
     * call getClass, failing on null or a wrong type.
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
            AppSwitchSettings.ignoreAppSwitchToLoggedOut = true;
        }
    }
}
