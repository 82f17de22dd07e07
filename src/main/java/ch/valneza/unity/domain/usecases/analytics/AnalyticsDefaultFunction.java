/*
 * Maps a numeric case to one of two zero-argument value sources, so a single Function0 class can
 * stand in for either lambda.
 */
package ch.valneza.unity.domain.usecases.analytics;

import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;

import kotlin.jvm.functions.Function0;

public final class AnalyticsDefaultFunction implements Function0 {
    public final int caseId;

    public AnalyticsDefaultFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the MediaPulseUseCase rules; every other caseId, negative ones included,
        // falls through to the slideshow lazy value.
        switch (this.caseId) {
            case 0:
                return MediaPulseUseCase.defaultReplacementRules$lambda$1();
            default:
                return SlideshowInArticleViewPager.lazyValue();
        }
    }
}
