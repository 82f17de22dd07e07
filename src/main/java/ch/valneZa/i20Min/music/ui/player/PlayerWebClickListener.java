/*
 * Handles clicks for two views, and kind chooses the handler. Kind 0 passes the click to
 * PlayerHelper.handleSmallPlayerClick. Any other kind steps back one page in the web view of the
 * WebViewFragmentBinding held in target.
 */
package ch.valneZa.i20Min.music.ui.player;

import android.view.View;

import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment;

import databinding.WebViewFragmentBinding;

public final class PlayerWebClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers this instance runs.
    public final int kind;
    public final Object target;

    public PlayerWebClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PlayerHelper.handleSmallPlayerClick((PlayerHelper) obj, view);
                return;
            default:
                int i = WebViewFragment.defaultIndex;
                WebViewFragmentBinding binding = (WebViewFragmentBinding) obj;
                // Checking canGoBack first means a click with no back history does nothing.
                if (binding.wfWebView.canGoBack()) {
                    binding.wfWebView.goBack();
                    return;
                }
                return;
        }
    }
}
