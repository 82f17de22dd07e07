/*
 * Runs one of two lazy initializers as a Kotlin Function0, chosen by the selector fixed at
 * construction.
 */
package ch.valneZa.i20Min.music.misc.utils;

import ch.valneZa.i20Min.ui.front.viewmodels.ArticleDurableFeedTransformer;

import kotlin.jvm.functions.Function0;

// Shared lambda body; the selector picks which initializer is run.
public final class MusicUtilsOrDurableFeedSupplier implements Function0 {
    public final int selector;

    public MusicUtilsOrDurableFeedSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls MusicUtils.initSecondLazyValue. Any other value, such as 1 or -1, calls
        // the article feed initializer.
        switch (this.selector) {
            case 0 :
                return MusicUtils.initSecondLazyValue();
            default :
                return ArticleDurableFeedTransformer.initLazyValue();
        }
    }
}
