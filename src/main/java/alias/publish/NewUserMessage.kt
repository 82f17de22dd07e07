/*
 * Supplies the fixed debug log text written before a new user id is generated.
 */
package alias.publish

internal object NewUserMessage : () -> String {
    override fun invoke(): String = "USER: new user"
}
