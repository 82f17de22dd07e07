/*
 * Supplier that returns the ShareFragment's view-model factory, deferring the lookup until invoke
 * is called.
 */
package app.share;

import ch.valneZa.i20Min.ui.share.ShareFragment;

import kotlin.jvm.functions.Function0;

public final class ShareFragmentViewModelFactoryProvider implements Function0 {

    public final ShareFragment shareFragment;

    public ShareFragmentViewModelFactoryProvider(ShareFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    @Override
    public final Object invoke() {
        return this.shareFragment.getViewModelFactory();
    }
}
