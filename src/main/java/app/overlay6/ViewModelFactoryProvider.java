/*
 * Supplies the fragment's view model factory as a Kotlin Function0; each invoke() reads
 * getViewModelFactory() from the stored fragment at call time.
 */
package app.overlay6;

import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
    public final CustomOverlayFragment fragment;

    public ViewModelFactoryProvider(CustomOverlayFragment customOverlayFragment) {
        this.fragment = customOverlayFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getViewModelFactory();
    }
}
