package ch.valneZa.i20Min.music.feature.ads;

import ch.valneZa.i20Min.ui.front.viewmodels.ArticleCategoriesViewModel;
import ch.valneza.unitysdk.data.model.CategoryItem;

import java.util.List;

import k2.u0_2;

import kotlin.jvm.functions.Function1;

// Shared lambda body; the selector picks which captured call is run.
public final class OblenoCategoryFunction implements Function1 {
    /**
     * A selector of 0 runs the OblenoManager call; any other value falls through to the category
     * filter.
     */
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;

    public OblenoCategoryFunction(int selector, Object firstArg, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p1) {
        // The casts rely on the constructor having received arguments of the types each branch
        // expects. A mismatch fails with ClassCastException only when invoke runs.
        switch (this.selector) {
            case 0 :
                return OblenoManager.playWithInterests((u0_2) this.firstArg, (OblenoManager) this.secondArg, (String) p1);
            default :
                return ArticleCategoriesViewModel.shouldFilterOut((String) this.firstArg, (List) this.secondArg, (CategoryItem) p1);
        }
    }
}
