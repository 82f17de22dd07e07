/*
 * Returns the String first component of a pair and ignores the second.
 */
package app.event.tracking

object FirstStringExtractor : Function1<Pair<String, *>, String> {
	override fun invoke(p1: Pair<String, *>): String = p1.first
}
