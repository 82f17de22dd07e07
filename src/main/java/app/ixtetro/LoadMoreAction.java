/*
 * Zero-argument Kotlin callback that asks the IxteTroFragment's view model to load another page if
 * needed, then returns Unit.
 */
package app.ixtetro;

import ch.valneZa.i20Min.ui.menu.history.IxteTroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadMoreAction implements Function0 {

    public final IxteTroFragment fragment;

    public LoadMoreAction(IxteTroFragment ixteTroFragment) {
        this.fragment = ixteTroFragment;
    }

    @Override
    public final Object invoke() {
        // Deciding whether a page is actually fetched is left to loadNewPageIfNeeded; this action
        // never checks.
        this.fragment.getViewModel().loadNewPageIfNeeded();
        return Unit.INSTANCE;
    }
}
