/*
 * Produces a value lazily from one of two fragments. Variant 0 delegates to the slideshow
 * fragment's static createViewModelFactory helper, and every other variant returns the overlay
 * fragment's view-model factory.
 */
package ch.valneza.unitystory.ui.fullscreen;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.ui.custom.PocTabbarOverlayFragment;

import kotlin.jvm.functions.Function0;

// Shared supplier; variant selects which fragment provides the value.
public final class FragmentValueSupplier implements Function0 {
    public final int variant;
    public final Fragment fragment;

    /**
     * The stored fragment has to match the variant, or the cast in invoke throws
     * ClassCastException.
     */
    public FragmentValueSupplier(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FullscreenSlideshowBaseFragment.createViewModelFactory((FullscreenSlideshowBaseFragment) this.fragment);
            default:
                // Read only for its class-initialization side effect.
                int stability = PocTabbarOverlayFragment.stability;
                return ((PocTabbarOverlayFragment) this.fragment).getViewModelFactory();
        }
    }
}
