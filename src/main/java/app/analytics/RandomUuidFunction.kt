package app.analytics

/**
 * Function reference returning a random UUID string.
 */
internal object RandomUuidFunction : () -> String {
    /**
     * Produces a fresh value on every call; the result is never cached.
     */
    override fun invoke(): String = UuidUtils.randomUUIDString()
}
