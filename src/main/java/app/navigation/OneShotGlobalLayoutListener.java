/*
 * Runs an action on each global layout pass of a view, and detaches itself from the view's
 * ViewTreeObserver after the call only when removeAfterCall is true.
 */
package app.navigation;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class OneShotGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0 action;
    public final boolean removeAfterCall;
    public final View view;

    public OneShotGlobalLayoutListener(View view, Function0 action, boolean removeAfterCall) {
        this.action = action;
        this.removeAfterCall = removeAfterCall;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        this.action.invoke();
        // The action runs before removal, so an exception thrown by it leaves the listener
        // registered.
        if (this.removeAfterCall) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
