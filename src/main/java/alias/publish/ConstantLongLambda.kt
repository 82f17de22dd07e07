package alias.publish

/**
 * Lambda that always returns the same
 * [Long] value, regardless of input.
 */
internal class ConstantLongLambda(private val value: Long) : (Long) -> Long {
    /**
     * Discards the timer tick so the fixed expiry timestamp flows downstream.
     */
    override fun invoke(it: Long): Long = value
}
