package app.analytics

/**
 * Log-message supplier for the SDK startup line.
 */
internal object StartupLogMessage : () -> String {
    /**
     * The version number is a literal and must be edited here when it changes.
     */
    override fun invoke(): String = "Starting Welredor v1.9.5"
}
