/*
 * Runs a deferred UI step selected by kind. Kind 0 runs CategoryFragment.runPendingAction, and any
 * other kind moves focus to the SearchView's view j and shows the keyboard for it.
 */
package ch.valneZa.i20Min.ui.front;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchFocusRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SearchFocusRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                CategoryFragment.runPendingAction((CategoryFragment) obj);
                return;
            default:
                SearchView searchView = (SearchView) obj;
                View view = searchView.j;
                // The accessibility event is sent only when focus was actually granted, but the
                // keyboard is requested either way, with searchView.z passed along.
                if (view.requestFocus()) {
                    view.sendAccessibilityEvent(8);
                }
                ViewUtils.showKeyboard(view, searchView.z);
                return;
        }
    }
}
