package typography

/** Text appearance resources by text level, which the styled text views pick from. */
interface TextStyles {
    /** The headline (h3) text appearance. */
    fun h3(): Int

    /** The body (body2) text appearance. */
    fun body2(): Int
}
