/*
 * Deferred supplier that, when invoked, returns a one-element list pairing a fetcher factory with
 * the Kotlin class it handles; this is the list shape that PendingListsFlattener appends.
 */
package app.image3;

import fetch.FetcherFactory;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class TypedPairProvider implements Function0 {
    public final FetcherFactory factory;

    public final KClass type;

    public TypedPairProvider(FetcherFactory fetcherFactory, KClass kClass) {
        this.factory = fetcherFactory;
        this.type = kClass;
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.listOf(TuplesKt.to(factory, type));
    }
}
