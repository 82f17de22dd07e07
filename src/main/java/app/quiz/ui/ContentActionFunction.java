/*
 * One Function0 whose behavior is picked by the mode fixed at construction. The target is cast to
 * the type that mode expects, so a mismatched target and mode pair fails with ClassCastException
 * on invoke.
 */
package app.quiz.ui;

import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared lambda: mode 0 creates the quiz's phone state listener, any other mode reposts the web view update.
public final class ContentActionFunction implements Function0 {
    public final int mode;
    public final Object target;

    public ContentActionFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    QuizViewModel.Companion companion = QuizViewModel.Companion;
                    // The listener receives the view model's callStateHandler, not the view model
                    // itself.
                    return new QuizPhoneStateListener(((QuizViewModel) target).callStateHandler);
                }
            default:
                {
                    WebViewFragment webViewFragment = (WebViewFragment) target;
                    // A null token removes every pending callback and message on this handler, so
                    // earlier queued updates are dropped and only the one posted below runs.
                    webViewFragment.handler.removeCallbacksAndMessages(null);
                    webViewFragment.pendingTask = null;
                    webViewFragment.handler.post(webViewFragment.updateRunnable);
                    return Unit.INSTANCE;
                }
        }
    }
}
