package style

import button.ButtonStyle
import overlay.BackgroundStyleSpec
import typography.TextStyles

/** The styles of a beta-feature overlay: card background, buttons and texts. */
interface OverlayStyles {
    /** Null keeps the overlay's own background. */
    fun getBetaBackgroundStyle(): BackgroundStyleSpec?

    fun getButtonStyle(): ButtonStyle

    fun getTextStyle(): TextStyles
}
