/*
 * Adapts a static call into a Kotlin Function0: each invoke returns whatever
 * CircularPagerHelper.provideHelperValue yields.
 */
package ch.valneza.unitystory.ui.slideshow;

import kotlin.jvm.functions.Function0;

public final class CircularPagerSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CircularPagerHelper.provideHelperValue();
    }
}
