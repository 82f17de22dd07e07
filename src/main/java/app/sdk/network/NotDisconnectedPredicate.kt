/*
 * Non-suspending predicate that is true for any state other than NOT_CONNECTED.
 */
package app.sdk.network

object NotDisconnectedPredicate : Function1<ConnectionState, Boolean> {
  override fun invoke(connectionState: ConnectionState): Boolean =
    connectionState != ConnectionState.NOT_CONNECTED
}
