/*
 * Collects a registry's pending factory suppliers into one list when invoked: each supplier is
 * called in order and every entry it returns is appended.
 */
package app.image3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PendingListsFlattener implements Function0 {
    public final ComponentRegistry self;

    public PendingListsFlattener(ComponentRegistry componentRegistry) {
        this.self = componentRegistry;
    }

    @Override
    public final Object invoke() {
        ComponentRegistry registry = this.self;
        List pending = registry.pendingFactories;
        ArrayList list = new ArrayList<>();
        int size = ((Collection) pending).size();
        for (int i = 0; i < size; i++) {
            // Each element must be a Function0 that returns a List, or these casts throw; entries
            // keep supplier order, and duplicates are kept.
            CollectionsKt.addAll(list, (Iterable) (List) ((Function0) pending.get(i)).invoke());
        }
        // The pending lists are consumed only once
        registry.pendingFactories = CollectionsKt.emptyList();
        return list;
    }
}
