/*
 * Defines the quiz feature's injection contract: four getters expose app services and the
 * ViewModel factory, and five inject methods fill quiz activity and fragment fields.
 */
package app.di4;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity;
import ch.valneZa.i20Min.quiz.ui.activity.WinnerActivity;
import ch.valneZa.i20Min.quiz.ui.fragment.AlreadyPlayedFragment;
import ch.valneZa.i20Min.quiz.ui.fragment.EndFragment;
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.push.UnityPushApi;

public interface QuizComponent {
    FirebaseConfigValuesProvider getFirebaseConfigValuesProvider();

    UnityPushApi getPush();

    UnityTrackingManager getUnityTrackingManager();

    /**
     * QuizComponentImpl hands out one memoized instance here, and each of its inject methods
     * stores it in the target's viewModelFactory field.
     */
    ViewModelProvider.Factory getViewModelFactory();

    void inject(MainQuizActivity mainQuizActivity);

    void inject(QuizFragment quizFragment);

    void inject(WinnerActivity winnerActivity);

    void inject(EndFragment endFragment);

    void inject(AlreadyPlayedFragment alreadyPlayedFragment);
}
