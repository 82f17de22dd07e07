/*
 * Lazy log message that CompletionLambda passes to the engine logger.
 */
package app.engine.rx

internal object EngineInitializedMessage : () -> String {
    override fun invoke() = "Initialized engine..."
}
