/*
 * Predicate that is true for every connection state except NOT_CONNECTED.
 */
package app.engine.rx

import app.sdk.network.ConnectionState

internal object ConnectedFilter : (ConnectionState) -> Boolean {
    override fun invoke(state: ConnectionState): Boolean = state != ConnectionState.NOT_CONNECTED
}
