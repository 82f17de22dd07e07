/*
 * Returns true for every connection state other than NOT_CONNECTED.
 */
package app.engine.rx

import app.sdk.network.ConnectionState

internal object ConnectedPredicate : (ConnectionState) -> Boolean {
    override fun invoke(item: ConnectionState): Boolean =
            item != ConnectionState.NOT_CONNECTED
}
