/*
 * Judges two flag-and-configuration pairs equal whenever their flags match; (true, A) against
 * (true, B) gives true.
 */
package app.analytics

import com.welredor.android.config.api.model.SdkConfiguration

/**
 * Compares two pairs by their enablement flag
 */
object BooleanPairComparator : (Pair<Boolean, SdkConfiguration>, Pair<Boolean, SdkConfiguration>) -> Boolean {
    override fun invoke(oldValue: Pair<Boolean, SdkConfiguration>, newValue: Pair<Boolean, SdkConfiguration>): Boolean =
        oldValue.first == newValue.first
}
