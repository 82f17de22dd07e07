/*
 * Function0 selecting by caseIndex: 0 passes the InlineVideoPlayerView target to
 * provideFirstValue, and any other index returns the view-model factory of a MapFullScreenFragment
 * target.
 */
package ch.valneza.unitystory.ui.video;

import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment;

import kotlin.jvm.functions.Function0;

public final class VideoViewModelFactorySupplier implements Function0 {
    /**
     * Fixed at construction; since only case 0 is matched, every other value, negatives included,
     * reaches the fragment branch.
     */
    public final int caseIndex;
    public final Object target;

    public VideoViewModelFactorySupplier(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0:
                return InlineVideoPlayerView.provideFirstValue((InlineVideoPlayerView) obj);
            default:
                int i = MapFullScreenFragment.ZERO_FLAG;
                return ((MapFullScreenFragment) obj).getViewModelFactory();
        }
    }
}
