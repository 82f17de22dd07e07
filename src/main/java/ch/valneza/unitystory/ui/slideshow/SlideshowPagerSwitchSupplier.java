/*
 * Function0 that picks its result by caseIndex, fixed at construction: 0 returns
 * SlideshowInArticleViewPager.providePagerDefault, and any other value, negatives included, falls
 * to CharDirectionality.a.
 */
package ch.valneza.unitystory.ui.slideshow;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class SlideshowPagerSwitchSupplier implements Function0 {
    public final int caseIndex;

    public SlideshowPagerSwitchSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return SlideshowInArticleViewPager.providePagerDefault();
            default:
                return CharDirectionality.a();
        }
    }
}
