/*
 * Function0 that dispatches on caseIndex: 0 asks InlineVideoPlayerView.provideSecondValue for a
 * value from the target, 1 wraps the target Call.Factory in a new ik.b_2 on each call, and any
 * other index returns the view-model factory of the MainActivity target.
 */
package ch.valneza.unitystory.ui.video;

import ch.valneZa.i20Min.MainActivity;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;

public final class VideoCallFactorySupplier implements Function0 {
    public final int caseIndex;
    public final Object target;

    public VideoCallFactorySupplier(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0:
                return InlineVideoPlayerView.provideSecondValue((InlineVideoPlayerView) obj);
            case 1:
                return new ik.b_2((Call.Factory) obj);
            default:
                MainActivity.Companion companion = MainActivity.Companion;
                return ((MainActivity) obj).getViewModelFactory();
        }
    }
}
