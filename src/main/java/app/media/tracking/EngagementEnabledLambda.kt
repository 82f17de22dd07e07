/*
 * Single-argument lambda returning its argument as a Boolean; the shared INSTANCE has arity 1.
 */
package app.media.tracking

import kotlin.jvm.internal.Lambda

internal class EngagementEnabledLambda(arity: Int) : Lambda<Boolean>(arity), (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // A null or non-Boolean argument makes this cast throw.
        val engagementEnabled = p1 as Boolean
        return engagementEnabled
    }

    companion object {
        @JvmField
        val INSTANCE = EngagementEnabledLambda(1)
    }
}
