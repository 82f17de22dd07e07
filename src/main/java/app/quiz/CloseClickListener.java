/*
 * A click listener that forwards any click on its view to onCloseClick of the quiz activity's view
 * model.
 */
package app.quiz;

import android.view.View;

import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final MainQuizActivity activity;

    public CloseClickListener(MainQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int stable = MainQuizActivity.$stable;
        activity.getViewModel().onCloseClick();
    }
}
