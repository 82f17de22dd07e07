/*
 * Consumes Resource values from a flow of category lists and forwards at most one value downstream
 * per finished load. On SUCCESS it looks up categoryId in the response's sitemap through
 * VideoCategoryUseCase.byId and emits the result. On ERROR it emits null. Any other status emits
 * nothing.
 */
package app.articles2;

import ch.valneza.unitysdk.data.model.CategoryListResponse;
import ch.valneza.unitysdk.data.repository.util.Resource;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ArticleCategoryCollector implements FlowCollector {

    public final FlowCollector downstream;
    public final VideoCategoryUseCase categorySitemapLookup;
    public final String categoryId;

    public ArticleCategoryCollector(FlowCollector downstream, VideoCategoryUseCase categorySitemapLookup, String categoryId) {
        this.downstream = downstream;
        this.categorySitemapLookup = categorySitemapLookup;
        this.categoryId = categoryId;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Resource it = (Resource) value;
        if ((it.getStatus() == Resource.Status.SUCCESS)) {
            CategoryListResponse data = (CategoryListResponse) it.getData();
            // A SUCCESS with no data still emits: byId is then called with a null list.
            List list = null;
            if (data != null) {
                list = data.getSitemap();
            }
            Object result = downstream.emit(categorySitemapLookup.byId(categoryId, list), $completion);
            // Hands the coroutine suspension marker back unchanged so the caller can suspend. Any
            // other result counts as a completed emit and becomes Unit.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if ((it.getStatus() == Resource.Status.ERROR)) {
            Object result = downstream.emit(null, $completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
