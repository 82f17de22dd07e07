/*
 * Lazily resolves, on invoke(), either StoryDetailsJSObject.provideValue for the captured story
 * object or the view model factory of a captured CustomOverlayFragment, so nothing is read before
 * first use.
 */
package ch.valneza.unitystory.ui;

import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment;

import kotlin.jvm.functions.Function0;

// Returns a story value or the fragment's view model factory, depending on the selector.
public final class ViewModelFactoryGetter implements Function0 {
    public final int selector;
    public final Object first;

    public ViewModelFactoryGetter(final Object first, final int selector) {
        this.selector = selector;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return StoryDetailsJSObject.provideValue((StoryDetailsJSObject) this.first);
            default:
                CustomOverlayFragment.Companion companion = CustomOverlayFragment.Companion;
                // The fragment is queried at call time, so a factory assigned after this object
                // was built is still returned.
                return ((CustomOverlayFragment) this.first).getViewModelFactory();
        }
    }
}
