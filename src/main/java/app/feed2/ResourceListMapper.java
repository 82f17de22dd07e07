/*
 * Kotlin function object that, when invoked, runs the captured Resource's data through the
 * captured ArticleProcessor. It passes null as the processor's second argument and returns
 * whatever process yields.
 */
package app.feed2;

import ch.valneza.unitysdk.data.repository.util.Resource;

import feeds.ArticleProcessor;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResourceListMapper implements Function1<List<?>, Object> {
    public final Resource $this_toResourceList;
    public final ArticleProcessor $articleProcessor;

    public ResourceListMapper(ArticleProcessor articleProcessor, Resource resource) {
        this.$articleProcessor = articleProcessor;
        this.$this_toResourceList = resource;
    }

    /**
     * getData() is cast to a raw List, so data of another type fails with ClassCastException,
     * while null data passes the cast unchanged.
     */
    @Override
    public final Object invoke(List<?> it) {
        // The resource's own data is processed; the incoming list is not used.
        return this.$articleProcessor.process((List) this.$this_toResourceList.getData(), null);
    }
}
