/*
 * Tracks elapsed time for a timed progress bar and posts events to a QueuedLiveData.
 * setInitialState publishes the maximum, shows the bar and resets elapsed time without changing
 * running, enable arms counting, and each onTimerTick adds the time since the previous tick.
 * disable hides the bar and stops counting.
 */
package quiz2;

import app.events.QueuedLiveData;

import ch.valneZa.i20Min.quiz.domain.models.ProgressStateModel;

public final class ProgressTimer {
    public final QueuedLiveData progressState = new QueuedLiveData();
    public boolean running;
    public int maxMs;
    public long elapsedMs;
    public long lastTickMs;

    public final QueuedLiveData getProgressState() {
        return this.progressState;
    }

    public final void disable() {
        this.progressState.postValue(new ProgressStateModel.ProgressVisibility(false));
        this.running = false;
    }

    public final void enable() {
        this.running = true;
    }

    public final void setInitialState(int timeInSec) {
        lastTickMs = 0L;
        // Example: 30 seconds gives 30000 - 100 = 29900 ms, so the stop event fires 100 ms before
        // the full time.
        maxMs = (timeInSec * 1000) - 100;
        this.progressState.postValue(new ProgressStateModel.ProgressMax(this.maxMs));
        this.progressState.postValue(new ProgressStateModel.ProgressVisibility(true));
        this.elapsedMs = 0L;
    }

    public final void onTimerTick(long currentTime) {
        if (this.running) {
            if (this.elapsedMs >= Integer.MAX_VALUE) {
                this.running = false;
            } else {
                long lastTick = this.lastTickMs;
                // Zero marks no previous tick since setInitialState, so the first tick adds zero
                // instead of the whole timestamp.
                if (this.lastTickMs == 0L) {
                    lastTick = currentTime;
                }

                this.lastTickMs = lastTick;
                this.elapsedMs = this.elapsedMs + currentTime - this.lastTickMs;
                this.progressState.postValue(new ProgressStateModel.ProgressValue(this.elapsedMs));
                this.lastTickMs = currentTime;
                // Stop is posted again on every later tick once the limit is reached, because
                // running stays true.
                if (this.elapsedMs >= this.maxMs) {
                    this.progressState.postValue(ProgressStateModel.ProgressStop.INSTANCE);
                }
            }
        }

    }
}
