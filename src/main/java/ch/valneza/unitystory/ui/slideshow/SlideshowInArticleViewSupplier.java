/*
 * Wraps SlideshowInArticleView.provideViewValue as a Kotlin Function0, calling it afresh on every
 * invoke with no arguments.
 */
package ch.valneza.unitystory.ui.slideshow;

import kotlin.jvm.functions.Function0;

public final class SlideshowInArticleViewSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SlideshowInArticleView.provideViewValue();
    }
}
