/*
 * Returns, by kind, the view model factory of a video fragment (0), the result of an
 * ArticleViewHolder lambda helper (1), or a slideshow fragment's view model factory (any other
 * kind).
 */
package app.callbacks;

import ch.valneZa.i20Min.ui.front.viewholders.ArticleViewHolder;
import ch.valneZa.i20Min.ui.slideshow.SlideshowFragment;
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;

import kotlin.jvm.functions.Function0;

public final class MultiViewModelFactorySupplier implements Function0 {
    public final int kind;
    public final Object target;

    public MultiViewModelFactorySupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        // Nothing is cached: each invoke calls the getter again, so the result reflects the
        // target's state at call time.
        switch (this.kind) {
            case 0:
                return ((UnityVideoViewFragment) obj).getViewModelFactory();
            case 1:
                return ArticleViewHolder.memoizeDynamicTextAdapter$lambda0((ArticleViewHolder) obj);
            default:
                return ((SlideshowFragment) obj).getViewModelFactory();
        }
    }
}
