/*
 * True only for strictly positive values; zero and negatives are rejected.
 */
package app.media.tracking

object PositiveIntervalPredicate : Function1<Long, Boolean> {
    override fun invoke(it: Long): Boolean = (it > 0L)
}
