/*
 * A no-argument action that asks the fragment's search view model to retry. It reads the view
 * model from the fragment at each invoke rather than caching it.
 */
package app.ui.delegates;

import ch.valneZa.i20Min.ui.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchRetryAction implements Function0<Unit> {
    public final SearchFragment fragment;

    public SearchRetryAction(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getSearchViewModel().retry();
        return Unit.INSTANCE;
    }
}
