/*
 * Cancellation handler that removes its task from the scheduler's handler when invoked. The cause
 * is cast but ignored, so it acts the same for any cause, including null.
 */
package app.ui.frame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveCallbackAction implements Function1 {
    public final HandlerScheduler view;
    public final TaskRunnable callback;

    public RemoveCallbackAction(HandlerScheduler view, TaskRunnable callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable it = (Throwable)cause;
        this.view.handler.removeCallbacks(this.callback);
        return Unit.INSTANCE;
    }
}
