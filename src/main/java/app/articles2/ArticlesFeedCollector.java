/*
 * Turns a flow of Resource-wrapped ArticlesFeed values into a flow of article lists, forwarding
 * only finished loads.
 */
package app.articles2;

import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed;
import ch.valneza.unitysdk.data.repository.util.Resource;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ArticlesFeedCollector implements FlowCollector {

    public final FlowCollector downstream;

    public ArticlesFeedCollector(FlowCollector flowCollector) {
        this.downstream = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Resource it = (Resource) value;
        // SUCCESS and ERROR are handled the same way: both forward the feed's article list, or
        // null when the resource carries no data. Any other status emits nothing.
        if (((it.getStatus() == Resource.Status.SUCCESS) || (it.getStatus() == Resource.Status.ERROR))) {
            ArticlesFeed data = (ArticlesFeed) it.getData();
            List articles = data != null ? data.getArticles() : null;
            Object result = downstream.emit(articles, $completion);
            // Returns the suspension marker unchanged so the coroutine can suspend. Otherwise the
            // result is Unit.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
