/*
 * Supplies a value chosen by kind: kind 0 gives the main coroutine scope of a UnityAdView, kind 1
 * gives a MainActivity's view-model factory, and any other kind gives a one-element list holding
 * the yj.l_2 target.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneZa.i20Min.MainActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AdViewSupplier implements Function0 {

    // Selects which body invoke() runs.
    public final int kind;
    public final Object target;

    public AdViewSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return UnityAdView.getMainCoroutineScope((UnityAdView) obj);
            case 1:
                MainActivity.Companion companion = MainActivity.Companion;
                return ((MainActivity) obj).getViewModelFactory();
            default:
                // The target type must match kind, or the cast throws ClassCastException.
                return CollectionsKt.listOf((yj.l_2) obj);
        }
    }
}
