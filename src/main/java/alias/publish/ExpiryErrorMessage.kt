/*
 * Supplies the fixed log text for failures while handling alias expiry.
 */
package alias.publish

internal object ExpiryErrorMessage : () -> String {
    override fun invoke(): String = "Error while handling alias expiry"
}
