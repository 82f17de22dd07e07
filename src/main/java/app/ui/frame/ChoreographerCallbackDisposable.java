/*
 * Disposable handle that removes its callback from the scheduler's handler, cancelling it if it
 * has not yet run; disposing after it ran has no effect.
 */
package app.ui.frame;

import coroutines.Disposable2;

public final class ChoreographerCallbackDisposable implements Disposable2 {
    public final HandlerScheduler view;
    public final Runnable callback;

    public ChoreographerCallbackDisposable(HandlerScheduler view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        view.handler.removeCallbacks(this.callback);
    }
}
