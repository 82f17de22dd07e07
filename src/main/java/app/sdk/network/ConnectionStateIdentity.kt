/*
 * Function that returns the connection state it is given, unchanged.
 */
package app.sdk.network

object ConnectionStateIdentity : Function1<ConnectionState, ConnectionState> {
  override fun invoke(connectionState: ConnectionState): ConnectionState =
    connectionState
}
