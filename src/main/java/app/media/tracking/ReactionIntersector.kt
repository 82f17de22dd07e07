/*
 * For each reaction key, converts the numbers to Int strings and keeps only those present in the
 * list, without duplicates, in the order they first appear.
 */
package app.media.tracking

object ReactionIntersector: (Pair<List<String>, Map<Any?, Iterable<Number>>>) -> Map<Any?, Any?> {
    override fun invoke(p1: Pair<List<String>, Map<Any?, Iterable<Number>>>): Map<Any?, Any?> {
        val (list, reactions) = p1
        val hashSet = list.toSet()
        // toInt truncates, so list ["1","3"] with values [1.9, 3, 3] yields ["1","3"].
        return reactions.mapValues { it.value.map { it.toInt().toString() }.intersect(hashSet).toList() }
    }
}
