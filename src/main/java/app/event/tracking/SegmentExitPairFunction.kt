/*
 * Pairs SegmentExit with the number truncated to Int, so 7.9 becomes 7.
 */
package app.event.tracking

object SegmentExitPairFunction : Function1<Number, Pair<String, Int>> {
    override operator fun invoke(p1: Number): Pair<String, Int> {
        return Pair("SegmentExit", p1.toInt())
    }
}
