/*
 * Maps every connection state except NOT_CONNECTED to true.
 */
package thirdparty

import app.sdk.network.ConnectionState

internal object ConnectedStatePredicate : (ConnectionState) -> Boolean {
    override fun invoke(connectionState: ConnectionState): Boolean {
        return connectionState != ConnectionState.NOT_CONNECTED
    }
}
