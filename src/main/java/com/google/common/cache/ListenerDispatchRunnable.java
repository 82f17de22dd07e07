/*
 * A Runnable that carries a kind code and two objects and dispatches on the code when run. Kind 0
 * passes them to RemovalListeners.a as a listener and a notification. Any other kind treats them
 * as an ExternalHandler and a QueuedMessage and calls ExternalHandler.b with the message. A
 * DeliveryException is logged and rethrown inside a RuntimeException.
 */
package com.google.common.cache;

import logging.InternalLogger;

import playback.DeliveryException;
import playback.ExternalHandler;
import playback.QueuedMessage;

public final class ListenerDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ListenerDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RemovalListeners.a((RemovalListener) this.target, (RemovalNotification) this.payload);
                return;
            default:
                QueuedMessage message = (QueuedMessage) this.payload;
                ExternalHandler handler = (ExternalHandler) this.target;
                // Its only effect is to throw NullPointerException when the target is null, before
                // any delivery is tried.
                handler.getClass();
                try {
                    ExternalHandler.b(message);
                    return;
                } catch (DeliveryException e2) {
                    InternalLogger.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e2);
                    throw new RuntimeException(e2);
                }
        }
    }
}
