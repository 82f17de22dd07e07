/*
 * Runnable with two actions chosen by kind. One hands a continuation to FrameCallbackPoster, and
 * the other executes an event loop held by a holder object.
 */
package app.ui.frame;

import coroutines.CancellableContinuation2;

import events.EventLoop;
import events.EventLoopHolder;

import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 needs a CancellableContinuation2 target. Any other kind needs an
                // EventLoopHolder, whose loop is executed directly.
                FrameCallbackPoster._access$updateChoreographerAndPostFrameCallback((CancellableContinuation2)target);
                break;
            default:
                EventLoop eventLoop = ((EventLoopHolder)target).eventLoop;
                Logger logger = EventLoop.logger;
                eventLoop.execute();
        }

    }
}
