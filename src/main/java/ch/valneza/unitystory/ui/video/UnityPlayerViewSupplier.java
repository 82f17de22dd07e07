/*
 * Function0 whose invoke calls UnityPlayerView.returnTrue each time and returns its value.
 */
package ch.valneza.unitystory.ui.video;

import kotlin.jvm.functions.Function0;

public final class UnityPlayerViewSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return UnityPlayerView.returnTrue();
    }
}
