/*
 * Receives a quiz UserResult and, when it is non-null, pauses the activity's media player. It then
 * navigates the host fragment's nav controller to the end destination, passing arguments that
 * InterpreterHelper builds from the result.
 */
package app.quiz;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import ch.valneZa.i20Min.quiz.domain.models.UserResult;
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity;
import quizresult.InterpreterHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToEndAction implements Function1 {

    public final MainQuizActivity activity;

    public NavigateToEndAction(MainQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        UserResult userResult = (UserResult) o;
        int stable = MainQuizActivity.$stable;
        // A null result skips pausing and navigation, and Unit is still returned.
        if (userResult != null) {
            activity.getMediaPlayerHolder().onPause();
            Fragment fragment = activity.hostFragment;
            // No navigation happens while the activity has no host fragment set.
            if (fragment != null) {
                NavController navController = FragmentKt.findNavController(fragment);
                if (navController != null) {
                    navController.navigate(
                            ch.valneZa.i20Min.quiz.R.id.end_fragment_dest,
                            new InterpreterHelper(userResult).build().toBundle());
                }
            }
        } else {
            activity.getClass();
        }
        return Unit.INSTANCE;
    }
}
