/*
 * Casts both values to Number and tests left <= right, compared as doubles.
 */
package app.query.functions

object LessOrEqualComparatorCopy : (Any?, Any?) -> Boolean {
    override fun invoke(
        left: Any?,
        right: Any?,
    ): Boolean = (left as Number).toDouble() <= (right as Number).toDouble()
}
