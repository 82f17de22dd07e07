/*
 * Deferred action that, when invoked, queues an AliasIdentityAction with the identity, optional
 * alias number and date on the tracker.
 */
package app.analytics

import java.util.Date

internal class AliasIdentityLambda(
    private val tracker: SdkCore,
    private val identity: String,
    private val aliasNumber: Int?,
    private val date: Date
) : () -> Unit {
    override fun invoke() {
        queueFunction(tracker as QueuedTrackerHandle, AliasIdentityAction(tracker, identity, aliasNumber, date))
    }
}
