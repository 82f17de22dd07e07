/*
 * Builds a new ConnectivityMonitor on each call from the owner's context, error reporter, scope,
 * jitter end time and SystemClockProvider.
 */
package app.analytics

import app.sdk.network.ConnectivityMonitor

internal class ApiFactorySupplier(val owner: SdkCore) : () -> ConnectivityMonitor {
    override fun invoke(): ConnectivityMonitor {
        return ConnectivityMonitor(owner.context, owner.errorReporterWrapper, owner.sdkScope, owner.jitterEndTime, SystemClockProvider)
    }
}
