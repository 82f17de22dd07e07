/*
 * Stateless Function0 whose invoke() branches on the index i. Index 0 returns
 * LocationLiveData.createStaticLazyValue() and index 1 returns
 * SliderValsavelViewHolder.isLandscapeDefault(). Any other value runs the decoder-list branch.
 */
package ch.valneZa.i20Min.base.util.location;

import ch.valneZa.i20Min.ui.front.viewholders.SliderValsavelViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import decoder.DecoderRegistry;

import app.image3.FailingComparator;

public final class SwitchingSupplier implements Function0 {
    public final int i;

    public SwitchingSupplier(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke() {
        switch (i) {
            case 0:
                return LocationLiveData.createStaticLazyValue();
            case 1:
                return SliderValsavelViewHolder.isLandscapeDefault();
            // Any index other than 0 or 1, negatives included, lands here.
            default:
                {
                    // Sorts the registry's decoders with FailingComparator(0). Only an empty
                    // registry gives an empty list here, and a non-empty list ends in the throw
                    // below.
                    List sortedDecoders = CollectionsKt.sortedWith((Iterable) DecoderRegistry.INSTANCE.getDecoders(), new FailingComparator(0));
                    ArrayList result = new ArrayList<>();
                    if (((Collection) sortedDecoders).size() > 0) {
                        // The element cast always fails, so any element ends in a ClassCastException
                        sortedDecoders.get(0).getClass();
                        throw new ClassCastException();
                    }
                    // Reached only when the sorted list is empty, so the result is always a new
                    // empty ArrayList.
                    return result;
                }
        }
    }
}
