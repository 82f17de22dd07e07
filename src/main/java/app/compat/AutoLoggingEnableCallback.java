/*
 * Completion callback that turns on automatic logging only when the completion reports success.
 * Its invoke always throws whatever q1_2.a returns for the argument.
 */
package app.compat;

import androidx.media3.session.legacy.q1_2;

import feature.CompletionListener;

import logging.AutoLogger;

import util.Consumer2;

public final class AutoLoggingEnableCallback implements Consumer2, CompletionListener {
    public final void invoke(Object m) {
        throw q1_2.a(m);
    }

    @Override // feature.CompletionListener
    public final void onCompleted(boolean success) {
        if (success) {
            AutoLogger.enableAutoLogging();
        }
    }
}
