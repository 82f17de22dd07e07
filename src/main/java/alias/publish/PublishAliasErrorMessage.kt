/*
 * Supplies the fixed debug log text for a failed alias publish, logged together with the
 * throwable.
 */
package alias.publish

internal object PublishAliasErrorMessage : () -> String {
    override fun invoke(): String = "Error publishing alias"
}
