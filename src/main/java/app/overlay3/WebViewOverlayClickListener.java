package app.overlay3;

import android.view.View;

import ch.valneZa.i20Min.ui.overlays.WebViewOverlayDialogFragment;

public final class WebViewOverlayClickListener implements View.OnClickListener {
	@Override
	public final void onClick(final View view) {
		var companion = WebViewOverlayDialogFragment.Companion;
	}
}
