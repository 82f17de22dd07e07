/*
 * Dispatches a click by kind: 0 forwards the PauseScreenBigButtonsView and the clicked view to
 * PauseScreenBigButtonsView.a, while any other kind navigates back from a WebViewFragment.
 */
package app.player;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment;

import com.bluebillywig.bbnativeplayersdk.PauseScreenBigButtonsView;

public final class PauseScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PauseScreenClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                PauseScreenBigButtonsView.a((PauseScreenBigButtonsView) target, view);
                return;
            default:
                // Touches the fragment class so it is initialized before use.
                int ignored = WebViewFragment.stable;
                // The boolean that popBackStack returns is ignored, so when the back stack is
                // empty this click does nothing further.
                FragmentKt.findNavController((WebViewFragment) target).popBackStack();
                return;
        }
    }
}
