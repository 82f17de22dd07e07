package app.crdt.codec

data class NFloat(override val number: Double) : Numeric {
    override operator fun plus(other: Numeric): Numeric = NumberOps.plus(this, other)

    override fun times(other: Numeric): Numeric = NumberOps.times(this, other)

    /**
     * Against an NInt, the Long is widened to Double before comparing.
     */
    override operator fun compareTo(other: Numeric): Int {
        return when (other) {
            is NFloat -> compareValues(number, other.number)
            is NInt -> compareValues(number, other.number.toDouble())
        }
    }

    override fun toFloat(): NFloat = this
}
