/*
 * Supplier whose result depends on kind: kind 0 returns a NavBaseFragment's view model factory,
 * kind 1 returns ArticlesAdapter.isSliderLandscape for the adapter, and any other kind returns the
 * dialog fragment's view model factory.
 */
package app.support;

import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter;
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryThunk implements Function0 {
    // Selects which kind of target this thunk serves.
    public final int kind;
    public final Object target;

    public ViewModelFactoryThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // The target is cast to the type its kind expects, so a mismatched pair throws
        // ClassCastException.
        switch (i) {
            case 0:
                NavBaseFragment.Companion companion = NavBaseFragment.Companion;
                return ((NavBaseFragment) obj).getViewModelFactory();
            case 1:
                return ArticlesAdapter.isSliderLandscape((ArticlesAdapter) obj);
            default:
                return ((MailgunDialogFragment) obj).getViewModelFactory();
        }
    }
}
