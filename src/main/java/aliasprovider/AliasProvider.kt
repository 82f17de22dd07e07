package aliasprovider

/** Sets and clears the user's identity under a tag on the SDK, e.g. from a host app's login. */
interface AliasProvider {
    fun reportError(tag: String, throwable: Throwable)
    fun setAlias(tag: String, identity: String)
    fun clearAlias(tag: String)
}
