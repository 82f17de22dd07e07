/*
 * Calls OverlayViewFactory.createView() lazily, once per invoke(), as a Kotlin Function0.
 */
package ch.valneza.unitystory.ui;

import kotlin.jvm.functions.Function0;

public final class OverlayViewSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return OverlayViewFactory.createView();
    }
}
