package app.ui.delegates;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SearchQueryCollector implements FlowCollector {
    public final ArticleSearchContext viewModel;

    public SearchQueryCollector(ArticleSearchContext globeMapFragment2) {
        this.viewModel = globeMapFragment2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        // Null emissions are skipped. Each non-null query string goes to the view model's search
        // tracker.
        if (str != null) {
            this.viewModel.getSearchTracker().trackSearch(str);
        }
        return Unit.INSTANCE;
    }
}
