/*
 * Supplies the result of FullscreenSlideshowBaseFragment.createDefaultValue on each invoke, with
 * no fields or arguments.
 */
package ch.valneza.unitystory.ui.fullscreen;

import kotlin.jvm.functions.Function0;

public final class FullscreenValueSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FullscreenSlideshowBaseFragment.createDefaultValue();
    }
}
