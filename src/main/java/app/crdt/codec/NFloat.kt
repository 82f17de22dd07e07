/*
 * A Double-backed Numeric. plus and times go to NumberOps, toFloat returns itself, and compareTo
 * turns the other's number into a Double before comparing.
 */
package app.crdt.codec

data class NFloat(val number: Double) : Numeric {
    override fun getNumber(): Number = number

    override operator fun plus(other: Numeric): Numeric = NumberOps.plus(this, other)

    override fun times(other: Numeric): Numeric = NumberOps.times(this, other)

    override operator fun compareTo(other: Numeric): Int {
        return when (other) {
            is NFloat -> compareValues(number, other.number)
            else -> compareValues(number, other.number.toDouble())
        }
    }

    override fun toFloat(): NFloat = this
}
