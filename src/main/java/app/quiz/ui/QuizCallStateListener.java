/*
 * Records each call state on the quiz view model and stops playback when a call goes off-hook.
 */
package app.quiz.ui;

import android.telephony.TelephonyCallback;

public final class QuizCallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    public final QuizViewModel quiz;

    public QuizCallStateListener(QuizViewModel quizViewModel) {
        this.quiz = quizViewModel;
    }

    @Override
    public final void onCallStateChanged(int state) {
        // The write goes to the view model reached through onCallState, not directly to the quiz
        // field.
        QuizViewModel target = this.quiz.onCallState.quiz;
        target.callState = state;
        // 2: off-hook
        if (state == 2) {
            target.isPlaying = false;
        }
    }
}
