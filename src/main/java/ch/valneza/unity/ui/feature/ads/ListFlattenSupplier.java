/*
 * Supplies a value chosen by kind: kind 0 returns UnityHybridAdView.createMainScope for a
 * UnityHybridAdView target, and any other kind drains the pending suppliers of an xj.e_2 target
 * into one list.
 */
package ch.valneza.unity.ui.feature.ads;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListFlattenSupplier implements Function0 {

    // Selects which body invoke() runs.
    public final int kind;
    public final Object target;

    public ListFlattenSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UnityHybridAdView unityHybridAdView = (UnityHybridAdView) this.target;
                return UnityHybridAdView.createMainScope(unityHybridAdView);
            default:
                xj.e_2 owner = (xj.e_2) this.target;
                List list = owner.d;
                ArrayList arrayList = new ArrayList();
                // Each entry of the list must be a Function0 returning an Iterable, or the cast
                // throws; if any entry throws, d is left unchanged.
                int size = list.size();
                // Flattens the lists produced by each pending supplier, then clears the suppliers.
                for (int i = 0; i < size; i++) {
                    CollectionsKt.addAll(arrayList, (Iterable) ((Function0) list.get(i)).invoke());
                }
                // Trace: suppliers giving [a] and [b, c] produce [a, b, c]; with d now empty, a
                // later call that finds no new entries returns an empty list.
                owner.d = CollectionsKt.emptyList();
                return arrayList;
        }
    }
}
