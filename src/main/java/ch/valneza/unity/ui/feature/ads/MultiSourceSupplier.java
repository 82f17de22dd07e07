/*
 * Supplies a value chosen by kind: kind 0 gives the view-model factory of a UnityAdView, kind 1
 * that of a MainActivity, kind 2 a one-element list holding a Pair, and any other kind that of a
 * UserProfileFragment.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MultiSourceSupplier implements Function0 {

    // Selects which body invoke() runs.
    public final int kind;
    public final Object target;

    public MultiSourceSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                UnityAdView unityAdView = (UnityAdView) obj;
                return UnityAdView.getViewModelFactoryOf(unityAdView);
            case 1:
                MainActivity.Companion companion = MainActivity.Companion;
                return ((MainActivity) obj).getViewModelFactory();
            case 2:
                // Kind 3 and any value outside 0 to 2 fall to the default, so the target must then
                // be a UserProfileFragment.
                return CollectionsKt.listOf((Pair) obj);
            default:
                return ((UserProfileFragment) obj).getViewModelFactory();
        }
    }
}
