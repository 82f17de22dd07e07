/*
 * A Long-backed Numeric whose toFloat widens to NFloat. compareTo compares as Doubles against an
 * NFloat, so NInt(3) against NFloat(3.5) compares 3.0 with 3.5 and is lower; otherwise it
 * truncates the other number to Long.
 */
package app.crdt.codec

data class NInt(val number: Long) : Numeric {
    override fun getNumber(): Number = number

    override operator fun plus(other: Numeric): Numeric = NumberOps.plus(this, other)

    override fun times(other: Numeric): Numeric = NumberOps.times(this, other)

    override operator fun compareTo(other: Numeric): Int {
        return when (other) {
            is NFloat -> compareValues(number.toDouble(), other.number)
            else -> compareValues(number, other.number.toLong())
        }
    }

    override fun toFloat(): NFloat = NFloat(number.toDouble())
}
