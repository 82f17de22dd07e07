package overlay

/** The shape of the hole that an overlay cuts around the view it points at. */
enum class HoleType {
    RECT,
    ROUNDED_RECT,
    CIRCLE
}
