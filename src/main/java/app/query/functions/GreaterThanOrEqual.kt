/*
 * Returns whether the first value is at least the second, comparing both as doubles.
 */
package app.query.functions

class GreaterThanOrEqual : (Any?, Any?) -> Boolean {
    override fun invoke(p1: Any?, p2: Any?): Boolean {
        return (p1 as Number).toDouble() >= (p2 as Number).toDouble()
    }

    companion object {
        val GREATER_OR_EQUAL = GreaterThanOrEqual()
    }
}
