/*
 * Forwards the suspend polling call to makePoolingCallSuspendable on PollingDataSource.
 */
package com.obleno.datacollector.calls

internal suspend fun PollingDataSource.poolingCall(){
    this.makePoolingCallSuspendable()
}
