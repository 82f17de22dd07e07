/*
 * Wraps a Number as a query result, which reads as true unless its double value is 0.0.
 */
package app.query.functions

@JvmInline
value class NumberResult(
    val value: Number,
) : QueryResultValue {
    override fun asBoolean(): Boolean = value.toDouble() != 0.0

    override fun asNumber(): Number = value
}
