/*
 * Keyboard listener for the web tab. While the keyboard is open it sets the web view's bottom
 * margin to the keyboard height, and when it closes it restores the navigation bar height.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import app.ui.viewbinding.WebCustomTabFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewMarginUpdater implements Function2<Boolean, Integer, Unit> {
    public final FrontTabFragment fragment;

    public WebViewMarginUpdater(FrontTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean isOpen, Integer keyboardHeight) {
        boolean keyboardOpen = isOpen;
        int height = keyboardHeight;

        FrontTabFragment frontTabFragment = this.fragment;
        int dimension = frontTabFragment.getResources().getDimensionPixelSize(ch.valneZa.i20Min.R.dimen.navigation_bar_height);

        View wctfWebView = ((WebCustomTabFragmentBinding) frontTabFragment.getBinding()).wctfWebView;
        ViewGroup.LayoutParams layoutParams = wctfWebView.getLayoutParams();
        // If the web view's layout params carry no margins, nothing is changed.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;

        if (marginLayoutParams != null) {
            // Example: with the keyboard open and a height of 800, the bottom margin becomes 800;
            // when closed, the height is ignored and the navigation bar dimension is used. Left,
            // top and right margins are always reset to 0.
            marginLayoutParams.setMargins(0, 0, 0, keyboardOpen ? height : dimension);
            wctfWebView.setLayoutParams(marginLayoutParams);
        }
        return Unit.INSTANCE;
    }
}
