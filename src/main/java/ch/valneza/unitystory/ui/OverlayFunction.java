/*
 * Gives callers that expect a Kotlin Function0 a lazy hook into OverlayViewFactory; the factory is
 * consulted only when invoke() runs with selector 0.
 */
package ch.valneza.unitystory.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns an overlay value or Unit, depending on the selector.
public final class OverlayFunction implements Function0 {
    public final int selector;

    public OverlayFunction(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return OverlayViewFactory.provideValue();
            default:
                return Unit.INSTANCE;
        }
    }
}
