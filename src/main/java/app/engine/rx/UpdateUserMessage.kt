/*
 * Supplies the fixed log text for a StateSyncManager user update.
 */
package app.engine.rx

internal object UpdateUserMessage : () -> String {
    override fun invoke() = "StateSyncManager - update user"
}
