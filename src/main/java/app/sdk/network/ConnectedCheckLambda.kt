/*
 * Suspending check that is true for every connection state except NOT_CONNECTED.
 */
package app.sdk.network

class ConnectedCheckLambda {
  suspend operator fun invoke(connectionState: ConnectionState): Boolean =
      connectionState != ConnectionState.NOT_CONNECTED
}
