package app.mivetra

import ch.valneza.unitystory.R
import overlaybutton.ButtonStyle
import overlaystyle.BackgroundStyle
import overlaystyle.HoleType
import overlaystyle.OverlayTheme
import overlaytext.TextStyles

/**
 * Maps a SectionType to the resources used by the beta overlays. Every value handed out is a
 * resource ID, not a resolved color or style.
 */
class OverlayStyles {
    companion object {

        private fun buildBackgroundStyle(scheme: SectionType): BackgroundStyle {
            // These when expressions have no else branch, so a new SectionType constant will not
            // compile until every builder here gets a branch for it.
            val backgroundColor = when (scheme) {
                SectionType.NEWS -> R.color.surface_message_box
                SectionType.LIFESTYLE -> R.color.appLifestyleMessageBox
            }
            return object : BackgroundStyle {
                override fun getBackgroundColor(): Int = backgroundColor
            }
        }

        private fun buildButtonStyle(scheme: SectionType): ButtonStyle {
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
            return object : ButtonStyle {
                override fun getPositiveButtonStyle(): Int = positiveStyle
                override fun getNegativeButtonStyle(): Int = negativeStyle
                override fun getCloseButtonStyle(): Int = closeStyle
            }
        }

        private fun buildTextStyles(scheme: SectionType): TextStyles {
            val titleStyle = when (scheme) {
                SectionType.NEWS -> ch.valneZa.i20Min.R.style.MiveTraInviteOverlayTitle
                SectionType.LIFESTYLE -> ch.valneZa.i20Min.R.style.MiveTraInviteOverlayTitleLifestyle
            }
            val descriptionStyle = when (scheme) {
                SectionType.NEWS -> ch.valneZa.i20Min.R.style.MiveTraInviteOverlayDescription
                SectionType.LIFESTYLE -> ch.valneZa.i20Min.R.style.MiveTraInviteOverlayDescriptionLifestyle
            }
            return object : TextStyles {
                override fun getTitleStyle(): Int = titleStyle
                override fun getDescriptionStyle(): Int = descriptionStyle
            }
        }

        /**
         * The hole shape is CIRCLE for every scheme.
         */
        private fun getHoleTypeEnum(): HoleType {
            return HoleType.CIRCLE
        }

        /**
         * The scheme is captured once. Each getter builds a fresh style object on every call
         * instead of caching it.
         */
        fun stylesProvider(scheme: SectionType = SectionType.NEWS): OverlayTheme {
            return object : OverlayTheme {
                override fun getBackgroundStyle(): BackgroundStyle = buildBackgroundStyle(scheme)
                override fun getButtonStyle(): ButtonStyle = buildButtonStyle(scheme)
                override fun getTextStyles(): TextStyles = buildTextStyles(scheme)
                override fun getHoleType(): HoleType = getHoleTypeEnum()
            }
        }
    }
}
