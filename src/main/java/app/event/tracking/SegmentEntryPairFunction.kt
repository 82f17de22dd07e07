/*
 * Pairs SegmentEntry with the number truncated to Int, so 5.7 becomes 5.
 */
package app.event.tracking

object SegmentEntryPairFunction : Function1<Number, Pair<String, Int>> {
    override operator fun invoke(p1: Number): Pair<String, Int> {
        return Pair("SegmentEntry", p1.toInt())
    }
}
