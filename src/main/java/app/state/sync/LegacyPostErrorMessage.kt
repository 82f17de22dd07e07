/*
 * Fixed log message used when posting legacy state fails.
 */
package app.state.sync

internal object LegacyPostErrorMessage : () -> String {
    override fun invoke() = "Error posting legacy state"
}
