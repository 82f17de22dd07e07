/*
 * Supplies the fixed log text for a failed publish through one shared instance.
 */
package app.errorreporting

class PublishFailedMessage private constructor() : () -> String {
    override fun invoke(): String = "Error publishing errors"

    companion object {
        val FAILURE_MESSAGE = PublishFailedMessage()
    }
}
