/*
 * connectionStateOf gives CONNECTED only when the active network is connected.
 */
package app.sdk.network

enum class ConnectionState { CONNECTED, NOT_CONNECTED }
