/*
 * Maps a SectionType to the resources the overlays use: a background color, positive, negative and
 * close button styles, and title and description text styles, each chosen by a when over NEWS and
 * LIFESTYLE. Because each when is used as a value with no else branch, a new SectionType needs a
 * branch in every one of them. The builders in this package call only stylesProvider, which wraps
 * the scheme in a SectionStyleProvider.
 */
package app.mivetra

import ch.valneza.unitystory.R
import button.ButtonStyle
import overlay.BackgroundStyleSpec
import overlay.HoleType
import style.OverlayStyles as OverlayTheme
import typography.TextStyles

class OverlayStyles {
    companion object {

        @JvmStatic
        fun buildBackgroundStyle(scheme: SectionType): BackgroundStyleSpec {
            val backgroundColor = when (scheme) {
                // This color comes from a different R class than the button and text styles below.
                SectionType.NEWS -> R.color.surface_message_box
                SectionType.LIFESTYLE -> R.color.appLifestyleMessageBox
            }
            return OverlayCardStyle(backgroundColor)
        }

        @JvmStatic
        fun buildButtonStyle(scheme: SectionType): ButtonStyle {
            val positiveStyle = when (scheme) {
                SectionType.NEWS -> ch.valneZa.i20Min.R.style.FilledButton
                SectionType.LIFESTYLE -> ch.valneZa.i20Min.R.style.FilledButtonLifestyle
            }
            val negativeStyle = when (scheme) {
                SectionType.NEWS -> ch.valneZa.i20Min.R.style.OutlinedButton
                SectionType.LIFESTYLE -> ch.valneZa.i20Min.R.style.OutlinedButtonLifestyle
            }
            val closeStyle = when (scheme) {
                SectionType.NEWS -> ch.valneZa.i20Min.R.style.CloseButton
                SectionType.LIFESTYLE -> ch.valneZa.i20Min.R.style.CloseButtonLifestyle
            }
            // Passed in the order positive, negative, close, so LIFESTYLE gives
            // FilledButtonLifestyle, OutlinedButtonLifestyle and CloseButtonLifestyle.
            return ButtonStyleSet(positiveStyle, negativeStyle, closeStyle)
        }

        @JvmStatic
        fun buildTextStyles(scheme: SectionType): TextStyles {
            val titleStyle = when (scheme) {
                SectionType.NEWS -> ch.valneZa.i20Min.R.style.MiveTraInviteOverlayTitle
                SectionType.LIFESTYLE -> ch.valneZa.i20Min.R.style.MiveTraInviteOverlayTitleLifestyle
            }
            val descriptionStyle = when (scheme) {
                SectionType.NEWS -> ch.valneZa.i20Min.R.style.MiveTraInviteOverlayDescription
                SectionType.LIFESTYLE -> ch.valneZa.i20Min.R.style.MiveTraInviteOverlayDescriptionLifestyle
            }
            return TextSizeStyle(titleStyle, descriptionStyle)
        }

        /**
         * Always CIRCLE, whatever the scheme.
         */
        @JvmStatic
        val holeTypeEnum: HoleType
            get() = HoleType.CIRCLE

        fun stylesProvider(scheme: SectionType = SectionType.NEWS): OverlayTheme {
            return SectionStyleProvider(scheme)
        }
    }
}
