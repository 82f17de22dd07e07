/*
 * One click listener serves two overlays, and declaredType, fixed at construction, chooses between
 * them. With type 0 the source is a web view overlay fragment: the close is tracked, the overlay
 * is marked inactive and navigation goes up one step. With any other type the source overlay is
 * removed from its parent, and then its positive callback runs if one is set.
 */
package app.overlay3;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import ch.valneZa.i20Min.ui.overlays.WebViewOverlayDialogFragment;

import kotlin.jvm.functions.Function0;

import overlay.MiveTraInfoOverlay;

public final class ClickHandler implements View.OnClickListener {
	public final int declaredType;
	public final Object source;

	public ClickHandler(final Object source, final int declaredType) {
		this.declaredType = declaredType;
		this.source = source;
	}

	@Override
	public final void onClick(final View view) {
		final Object clickSource = this.source;
		// For type 0, source must be a WebViewOverlayDialogFragment. For any other value it must
		// be a MiveTraInfoOverlay, or the cast throws ClassCastException.
		switch (declaredType) {
			case 0: {
				var companion = WebViewOverlayDialogFragment.Companion;
				var fragment = (WebViewOverlayDialogFragment) clickSource;
				// Tracking and the inactive flag are set before navigateUp, which leaves this
				// destination.
				fragment.getUnityTrackingManager().trackOverlay("loginoverlay_close");
				fragment.setOverlayActive(false);
				FragmentKt.findNavController(fragment).navigateUp();
				return;
			}
			default: {
				var companion = MiveTraInfoOverlay.Companion;
				var overlay = (MiveTraInfoOverlay) clickSource;
				overlay.removeFromParent();
				Function0 positiveCallback = overlay.getPositiveCallback();
				// The callback is optional; when it is null, removal is the only effect.
				if (positiveCallback != null) {
					positiveCallback.invoke();
				}
				return;
			}
		}
	}
}
