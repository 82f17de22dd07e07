/*
 * TimerTask whose run samples the quiz's playback time position once and feeds that single value
 * to displayHostInfo, handleTimePosition and hideHostInfo, so all three act on the same instant.
 * Between the first two calls, the countdown is set from the quiz info's video time.
 */
package app.quiz.ui;

import ch.valneZa.i20Min.quiz.domain.models.QuizInfo;

import quiz2.CountdownViewModel;

import java.util.TimerTask;

public final class QuizTimerTask extends TimerTask {
    public final QuizViewModel quiz;

    public QuizTimerTask(QuizViewModel quizViewModel) {
        this.quiz = quizViewModel;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        QuizViewModel quiz = this.quiz;
        long timePosition = quiz.timeline.getTimePosition();
        quiz.displayHostInfo(timePosition);
        CountdownViewModel countdownViewModel = quiz.countDownViewHandler;
        QuizInfo info = quiz.quizInfo;
        // With no quizInfo yet, the countdown receives null instead of a video time.
        countdownViewModel.setInitialState(info != null ? info.getVideoTime() : null);
        quiz.handleTimePosition(timePosition);
        quiz.hideHostInfo(timePosition);
    }
}
