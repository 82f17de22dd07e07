/*
 * Switches a Boolean signal to the owner's engagement interval as a Maybe.
 */
package app.media.tracking

import kotlin.jvm.internal.Lambda

internal class ToMaybeLambda(private val owner: ScopedPageTracker) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Only checks that the argument is a Boolean; its value is ignored.
        p1 as Boolean
        return owner.engagementEventInterval.toMaybe()
    }
}
