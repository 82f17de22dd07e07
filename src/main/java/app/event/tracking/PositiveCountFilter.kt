/*
 * Keeps only the segment pairs whose number, the first component, is above zero.
 */
package app.event.tracking

internal object PositiveCountFilter : (Pair<Int, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Int, Boolean>) = pair.first > 0
}
