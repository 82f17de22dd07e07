/*
 * Kotlin Function0 whose result depends on kind: 0 calls SearchRepository.retryFailedRequests on
 * target as a SearchDataSourceFactory, while any other value calls
 * CommentsRatingView.provideLazyValue on target as a CommentsRatingView.
 */
package ch.valneza.unitysdk.data.repository.search;

import ch.valneza.unity.comments.ui.widget.CommentsRatingView;

import kotlin.jvm.functions.Function0;

public final class SearchOrRatingSupplier implements Function0 {

    public final int kind;
    public final Object target;

    public SearchOrRatingSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SearchRepository.retryFailedRequests((SearchDataSourceFactory) this.target);
            default :
                return CommentsRatingView.provideLazyValue((CommentsRatingView) target);
        }
    }
}
