package overlay

/** The look of a beta-feature overlay's card and of the dimmed area with its hole. */
interface BackgroundStyleSpec {
    /** Colour resource of the card. */
    fun getCardColorRes(): Int

    fun getHoleType(): HoleType

    /** Colour resource of the dimmed area around the hole. */
    fun getHoleOverlayColorRes(): Int
}
