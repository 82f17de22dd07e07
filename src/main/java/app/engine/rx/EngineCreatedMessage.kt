/*
 * Lazy log message that ResponseHandler passes to the engine logger.
 */
package app.engine.rx

internal object EngineCreatedMessage : () -> String {
    override fun invoke() = "Created engine..."
}
