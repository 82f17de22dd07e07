/*
 * Forwards a feed item and a string to CategoryFragment.handleFeedItem and returns its result
 * unchanged.
 */
package ch.valneZa.i20Min.ui.front;

import ch.valneza.unity.sdk.model.domain.FeedItem;

import kotlin.jvm.functions.Function2;

public final class FeedItemStringFunction implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return CategoryFragment.handleFeedItem((FeedItem) p0, (String) p1);
    }
}
