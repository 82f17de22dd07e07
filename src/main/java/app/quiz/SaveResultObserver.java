/*
 * Each emitted string triggers the save-success alert on the winner activity. A
 * ConnectivityRepository built from the activity and that string is passed along with the alert.
 */
package app.quiz;

import androidx.lifecycle.Observer;

import ch.valneZa.i20Min.base.R;
import ch.valneZa.i20Min.quiz.ui.activity.WinnerActivity;
import dialog.DefaultArgument;

/**
 * Observer that shows the save success alert.
 */
public final class SaveResultObserver implements Observer {

    public final WinnerActivity activity;

    public SaveResultObserver(WinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Values must be Strings; a null value passes through to the ConnectivityRepository.
        String str = (String) obj;
        WinnerActivity.Companion.getClass();
        DefaultArgument.showAlert(
                activity,
                R.string.WinnerSaveSuccess,
                new ConnectivityRepository(activity, str));
    }
}
