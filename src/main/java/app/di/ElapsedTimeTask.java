/*
 * Timer task that posts the whole seconds elapsed since the view model's startTime into its
 * LiveData.
 */
package app.di;

import android.os.SystemClock;

import java.util.TimerTask;

public final class ElapsedTimeTask extends TimerTask {
    public final ElapsedTimerViewModel viewModel;

    public ElapsedTimeTask(ElapsedTimerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        long elapsedTime = SystemClock.elapsedRealtime() - viewModel.startTime;
        // Integer division truncates, so 2999 ms gives 2.
        long how_long = elapsedTime / 1000;
        viewModel.elapsedTimeLive.postValue(how_long);
    }
}
