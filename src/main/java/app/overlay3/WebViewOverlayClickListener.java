/*
 * Click listener whose onClick takes no action and ignores the view.
 */
package app.overlay3;

import android.view.View;

public final class WebViewOverlayClickListener implements View.OnClickListener {
	@Override
	public final void onClick(final View view) {
	}
}
