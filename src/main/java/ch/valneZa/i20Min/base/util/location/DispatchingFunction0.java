/*
 * Wraps two zero-argument calls as a Kotlin Function0, choosing one by the index i and passing obj
 * to it.
 */
package ch.valneZa.i20Min.base.util.location;

import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase;
import ch.valneza.unitysdk.data.AppDispatchers;

import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0 implements Function0 {
    public final int i;
    public final Object obj;

    public DispatchingFunction0(Object obj, int i) {
        this.i = i;
        this.obj = obj;
    }

    @Override
    public final Object invoke() {
        // Index 0 needs obj to be a LocationLiveData, and any other index needs an AppDispatchers.
        // A mismatch surfaces as a ClassCastException in invoke().
        switch (i) {
            case 0:
                return LocationLiveData.createLazyValue((LocationLiveData) obj);
            default:
                return GoldlayerPrebidUseCase.createCoroutineScope((AppDispatchers) obj);
        }
    }
}
