/*
 * Function1 callback that recomputes a MediatorLiveData from two LiveData sources. On each
 * invocation it reads the current values of first and second, combines them through ListingState,
 * and sets the result.
 */
package app.leser;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeserCombinedObserver implements Function1 {

    public final MediatorLiveData result;
    public final ListingState combiner;
    public final LiveData first;
    public final LiveData second;

    public LeserCombinedObserver(MediatorLiveData mediatorLiveData, ListingState listingState, LiveData liveData, LiveData liveData2) {
        this.result = mediatorLiveData;
        this.combiner = listingState;
        this.first = liveData;
        this.second = liveData2;
    }

    @Override
    public final Object invoke(Object obj) {
        LeserFeatureViewModel.Companion companion = LeserFeatureViewModel.Companion;
        // The callback argument is ignored and both sources are reread. Either value may be null
        // if that source has not emitted yet. setValue must run on the main thread.
        result.setValue(combiner.invoke(first.getValue(), second.getValue()));
        return Unit.INSTANCE;
    }
}
