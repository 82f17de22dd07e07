/*
 * Builds the debug log text that reports the id the user was updated to.
 */
package alias.publish

internal class UserIdUpdateMessage(private val userId: String) : () -> String {
    override fun invoke(): String = "USER: update to: $userId"
}
