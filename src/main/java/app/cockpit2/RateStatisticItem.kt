package app.cockpit2

/**
 * One reaction row: its label, its formatted and raw count and colour, with the widest label and
 * counter of the block so that the rows line up in shared columns.
 */
class RateStatisticItem(
    val keyTypeFace: Int,
    val counterTypeFace: Int,
    val maxCounter: Int,
    val color: Int,
    val key: String,
    val counter: String,
    val rawCounter: Int
)
