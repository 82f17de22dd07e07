package app.sdk.engine

/** The user agent the SDK sends with its requests and events. */
interface UserAgentProvider {
    fun getUserAgent(): String
}
