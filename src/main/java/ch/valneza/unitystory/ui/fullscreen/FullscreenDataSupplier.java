/*
 * Supplies the result of FullscreenSlideshowBaseFragment.createDefaultData on each invoke, with no
 * fields or arguments.
 */
package ch.valneza.unitystory.ui.fullscreen;

import kotlin.jvm.functions.Function0;

public final class FullscreenDataSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FullscreenSlideshowBaseFragment.createDefaultData();
    }
}
