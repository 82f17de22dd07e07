/*
 * Tests whether a value lies within min and max, both ends inclusive; for example, min 1 and max 5
 * accept 5.
 */
package app.query.functions

class InclusiveRangeCheck(private val min: Comparable<Any>, private val max: Comparable<Any>) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val value = p1 as Comparable<Any>
        return value >= min && value <= max
    }
}
