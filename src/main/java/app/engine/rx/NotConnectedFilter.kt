/*
 * A predicate that passes every connection state except NOT_CONNECTED.
 */
package app.engine.rx

import app.sdk.network.ConnectionState

internal class NotConnectedFilter : (ConnectionState) -> Boolean {

    override fun invoke(connectionState: ConnectionState): Boolean = connectionState != ConnectionState.NOT_CONNECTED
}
