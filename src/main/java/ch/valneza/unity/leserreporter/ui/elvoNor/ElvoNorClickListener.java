/*
 * Routes a click to one of two handlers chosen by caseId. Case 0 forwards the view to the ElvoNor
 * fragment's static click handler; any other value treats target as a QuizJokerButton and relays
 * the click to that button's own listener.
 */
package ch.valneza.unity.leserreporter.ui.elvoNor;

import android.view.View;

import ch.valneZa.i20Min.quiz.ui.view.QuizJokerButton;

// Shared lambda class: caseId selects which click handler runs.
public final class ElvoNorClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public ElvoNorClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnClickListener onClickListener;
        switch (this.caseId) {
            case 0:
                LeserReporterElvoNorFragment.onViewClicked((LeserReporterElvoNorFragment) this.target, view);
                return;
            default:
                QuizJokerButton quizJokerButton = (QuizJokerButton) this.target;
                // The click is passed on only when the button is available, click-enabled and has
                // a listener, and is otherwise dropped. The listener receives the button itself,
                // not the clicked view.
                if (quizJokerButton.isAvailable && quizJokerButton.isClickEnabled && (onClickListener = quizJokerButton.clickListener) != null) {
                    onClickListener.onClick(quizJokerButton);
                    return;
                }
                return;
        }
    }
}
