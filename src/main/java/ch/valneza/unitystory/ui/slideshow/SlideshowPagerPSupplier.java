/*
 * Kotlin Function0 whose invoke delegates to SlideshowInArticleViewPager.providePagerResult on
 * each call and returns its result unchanged.
 */
package ch.valneza.unitystory.ui.slideshow;

import kotlin.jvm.functions.Function0;

public final class SlideshowPagerPSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SlideshowInArticleViewPager.providePagerResult();
    }
}
