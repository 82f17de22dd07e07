/*
 * Flow collector that casts each emitted value to String and passes it to the view model's search
 * tracker through trackSearch. Null values are skipped, and emit returns Unit without suspending.
 */
package app.ui.delegates;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SearchQueryCollector implements FlowCollector {
    public final ArticleSearchContext viewModel;

    public SearchQueryCollector(ArticleSearchContext viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String query = (String) value;
        if (query != null) {
            this.viewModel.getSearchTracker().trackSearch(query);
        }
        return Unit.INSTANCE;
    }
}
