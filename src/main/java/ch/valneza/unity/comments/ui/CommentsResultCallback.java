/*
 * Handles a one-argument result on $r8$classId: 0 passes a String to
 * StoryCommentsFragment.onNavigationResult and returns its result; any other value treats the
 * argument as a Boolean outcome for a WinnerFormViewModel.
 */
package ch.valneza.unity.comments.ui;

import app.quiz.ui.StringValueFunction;
import app.quiz.ui.WinnerFormViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentsResultCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ CommentsResultCallback(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Object obj2 = this.f$0;
        switch (i) {
            case 0:
                return StoryCommentsFragment.onNavigationResult((StoryCommentsFragment) obj2, (String) obj);
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                WinnerFormViewModel winnerFormViewModel = (WinnerFormViewModel) obj2;
                // Progress is cleared before branching, so it ends on both success and failure;
                // true then requests the win quiz with a StringValueFunction callback, and false
                // sets onError to an empty string.
                winnerFormViewModel.onProgress.setValue(Boolean.FALSE);
                if (booleanValue) {
                    StringValueFunction stringValueFunction = new StringValueFunction(winnerFormViewModel, 0);
                    winnerFormViewModel.winnerUseCase.getWinQuiz(stringValueFunction);
                } else {
                    winnerFormViewModel.onError.setValue("");
                }
                return Unit.INSTANCE;
        }
    }
}
