/*
 * Supplies a view-model factory on demand from one of two fragments. Variant 0 reads the slideshow
 * fragment's injected vmFactory field directly, and any other variant asks the comments-history
 * fragment for its factory.
 */
package ch.valneza.unitystory.ui.fullscreen;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.ui.menu.comment.CommentsHistoryFragment;

import kotlin.jvm.functions.Function0;

// Shared supplier; variant selects which fragment provides the factory.
public final class CommentsFactorySupplier implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public CommentsFactorySupplier(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0, not just 1, takes the comments-history branch.
        switch (this.variant) {
            case 0:
                return ((FullscreenSlideshowBaseFragment<?>) this.fragment).vmFactory;
            default:
                return ((CommentsHistoryFragment) this.fragment).getVmCommentsFactory();
        }
    }
}
