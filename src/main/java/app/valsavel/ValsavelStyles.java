/*
 * Restyles an existing title layout in place. It looks up the title, subtitle, options image,
 * divider and background by id, then changes colours, text size, visibility, image size and
 * margins. A null view or a view without a context leaves everything unchanged. Each looked-up
 * child is null-checked before its colour, visibility and size changes, so layouts that lack some
 * of these children are still partly styled.
 */
package app.valsavel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ch.valneZa.i20Min.R;
import ch.valneza.unity.ui.base.misc.extensions.ViewExtensionKt;

import app.navigation.TextSizeHelper;

import unnamed.ViewTintHelper;

public abstract class ValsavelStyles {
	public static final void applyValsavelTitleLayoutStyle(final View myView) {
		if (myView == null) {
			return;
		}
		final var myContext = myView.getContext();
		if (myContext != null) {
			// The colour is read once and used for both the title text and the image tint, so the
			// two always match.
			final var valsavel_color = myContext.getColor(R.color.heroColorOne);

			final var title = (TextView) myView.findViewById(R.id.stlTitle);
			final var subTitle = (TextView) myView.findViewById(R.id.stlSubTitle);
			final var optionsImage = (ImageView) myView.findViewById(R.id.stlImageView);
			final var divider = myView.findViewById(R.id.stlDivider);
			final var background = myView.findViewById(R.id.stlMainContainerBkg);

			if (title != null) {
				title.setTextColor(valsavel_color);
			}
			if (title != null) {
				TextSizeHelper.setFontHeightFromDimenSp(title, R.dimen.valsavel_header_text_size);
			}
			if (subTitle != null) {
				ViewExtensionKt.beGone(subTitle);
			}
			if (optionsImage != null) {
				ViewTintHelper.setTintColor(optionsImage, valsavel_color);
			}
			if (divider != null) {
				ViewExtensionKt.beInvisible(divider);
			}
			if (background != null) {
				background.setBackgroundResource(R.color.actionBarBackgroundNavigationValsavel);
			}
			// set image size
			if (optionsImage != null) {
				// Height and width take the same dimension, which makes the image square; the
				// params are changed in place and applied further down.
				final var layparams = optionsImage.getLayoutParams();
				if (layparams != null) {
					layparams.height = myView.getResources()
							       .getDimensionPixelSize(R.dimen.valsavel_header_image_size);
				}
			}
			if (optionsImage != null) {
				final var layparams = optionsImage.getLayoutParams();
				if (layparams != null) {
					layparams.width = myView.getResources()
							      .getDimensionPixelSize(R.dimen.valsavel_header_image_size);
				}
			}
			final var titleLayoutParams = title.getLayoutParams();
			ViewGroup.MarginLayoutParams titleParams = null;
			// Margins are set only when the title's parent uses MarginLayoutParams; with other
			// params the title keeps its spacing.
			if ((titleLayoutParams instanceof ViewGroup.MarginLayoutParams)) {
				titleParams = (ViewGroup.MarginLayoutParams) titleLayoutParams;
			}
			if (titleParams != null) {
				titleParams.leftMargin = myView.getResources().getDimensionPixelSize(2131165962);
			}
			if (titleParams != null) {
				// Calling setLayoutParams after changing the margin makes the view request a new
				// layout, so the margin takes effect.
				title.setLayoutParams(titleParams);
			}
			final var optionsImageLayoutParams = optionsImage.getLayoutParams();
			ViewGroup.MarginLayoutParams optionsImageParams = null;
			if ((optionsImageLayoutParams instanceof ViewGroup.MarginLayoutParams)) {
				optionsImageParams = (ViewGroup.MarginLayoutParams) optionsImageLayoutParams;
			}
			if (optionsImageParams != null) {
				// setMarginStart follows layout direction, so the gap lands on the left in
				// left-to-right text and on the right in right-to-left text.
				optionsImageParams.setMarginStart(
						myView.getResources().getDimensionPixelSize(R.dimen.valsavel_image_right));
			}
			if (optionsImageParams != null) {
				optionsImageParams.bottomMargin = myView.getResources()
								  .getDimensionPixelSize(R.dimen.valsavel_image_bottom);
			}
			if (optionsImageParams != null) {
				// getLayoutParams returns the same object that was edited above for width and
				// height, so this one call applies the size and the margins together.
				optionsImage.setLayoutParams(optionsImageParams);
			}
		}
	}
}
