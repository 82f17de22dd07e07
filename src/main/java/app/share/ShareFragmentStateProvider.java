/*
 * Supplier that builds the share item adapter for a ShareFragment, reading the left-handed setting
 * from the fragment's MainNavViewModel and wiring in a view-model callback and a reference to the
 * fragment's close method.
 */
package app.share;

import ch.valneZa.i20Min.ui.share.ShareFragment;

import ch.valneza.unity.comments.ui.viewmodel.ViewModelCallback;

import app.sharesheet.ShareItemAdapter;

import kotlin.jvm.functions.Function0;

import selvivik.MainNavViewModel;

public final class ShareFragmentStateProvider implements Function0 {

    public final ShareFragment shareFragment;

    public ShareFragmentStateProvider(ShareFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    @Override
    public final Object invoke() {
        ShareFragment fragment = this.shareFragment;
        // Accessing the lazy view model here creates it on the first invoke if it does not exist
        // yet.
        Boolean value = (Boolean) ((MainNavViewModel) fragment.mainNavViewModelLazy.getValue()).settings.isLeftHanded().getValue();
        // A null setting value counts as false.
        boolean isLeftHanded = value != null ? value.booleanValue() : false;
        // Reference to ShareFragment.close(), resolved by name and signature
        ShareFragmentCloseReference closeReference = new ShareFragmentCloseReference(0, fragment, ShareFragment.class, "close", "close()V", 0);
        // The setting is read once per invoke, so a later change is not seen by an adapter that
        // was already built.
        return new ShareItemAdapter(isLeftHanded, new ViewModelCallback(fragment, 1), closeReference, false);
    }
}
