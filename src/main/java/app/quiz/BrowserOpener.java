/*
 * A function that takes a URL string and opens it in a browser from the quiz activity, returning
 * Unit.
 */
package app.quiz;

import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity;
import dialog.DefaultArgument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrowserOpener implements Function1 {

    public final MainQuizActivity activity;

    public BrowserOpener(MainQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a String, or the cast fails.
        String url = (String) o;
        int stable = MainQuizActivity.$stable;
        DefaultArgument.openBrowser(activity, url);
        return Unit.INSTANCE;
    }
}
