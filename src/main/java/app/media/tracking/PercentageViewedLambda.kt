/*
 * Passes each emitted number to the tracker as the percentage viewed.
 */
package app.media.tracking

import com.welredor.android.a_2
import kotlin.jvm.internal.Lambda

internal class PercentageViewedLambda(private val tracker: a_2) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any Number is accepted; fractional values are truncated by toLong.
        val longValue = (p1 as Number).toLong()
        tracker.updatePercentageViewed(longValue)
    }
}
