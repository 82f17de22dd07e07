package app.event.tracking

import app.sdk.logging.Logger
import app.sdk.engine.StringFunctionThunk

/**
 * Kind 0 pairs the user id with the current session id,
 * other kinds log the received value through the given logger.
 */
internal class SessionUserMapper(private val kind: Int, private val first: Any, private val second: Any)
    : (Any?) -> Any? {
    /**
     * first and second must fit kind: String and SessionManager for 0, Logger and a function
     * otherwise.
     */
    override fun invoke(value: Any?) =
        when (kind) {
            0 -> UserIdAndSessionId(first as String, (second as SessionManager).sessionId)
            else -> {
                (first as Logger).i(
                    message = StringFunctionThunk(
                        value,
                        second as (Any?) -> String
                    )
                )
                // The logging branch returns Unit rather than a mapped value.
                Unit
            }
        }
}
