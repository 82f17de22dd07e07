/*
 * Supplies a value on demand through Function0. Kind 0 yields the media player view model obtained
 * from a PlayerHelper, and any other kind yields the view model factory of a
 * TaltaFenOverlayFragment. Either can therefore be handed to code that expects a deferred
 * supplier.
 */
package ch.valneZa.i20Min.music.ui.player;

import ch.valneZa.i20Min.ui.custom.TaltaFenOverlayFragment;

import kotlin.jvm.functions.Function0;

public final class PlayerViewModelFactorySupplier implements Function0 {
    // Selects which of the bundled suppliers this instance runs.
    public final int kind;
    public final Object target;

    public PlayerViewModelFactorySupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return PlayerHelper.obtainMediaPlayerViewModel((PlayerHelper) obj);
            default:
                int i = TaltaFenOverlayFragment.defaultIndex;
                // Nothing is cached, so each invoke asks the fragment again.
                return ((TaltaFenOverlayFragment) obj).getViewModelFactory();
        }
    }
}
