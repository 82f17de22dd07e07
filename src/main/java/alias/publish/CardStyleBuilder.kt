/*
 * Adapts alias provider callbacks onto alias storage and error reporting. Setting an alias stores
 * the identity wrapped in an option, and clearing stores an empty option; both pass no priority or
 * expiry.
 */
package alias.publish

import aliasprovider.AliasProvider
import app.reporting.BaseErrorReporter as ErrorReporter
import app.sdk.option.NoneOption
import app.sdk.option.SomeOption

internal class CardStyleBuilder(
    private val aliasStorage: AliasManager,
    private val errorReporter: ErrorReporter
) : AliasProvider {
    override fun reportError(tag: String, throwable: Throwable) {
        errorReporter.report("Error in alias provider '$tag", throwable)
    }

    override fun setAlias(tag: String, identity: String) {
        aliasStorage.associateIdentity(SomeOption(identity), tag, null, null)
    }

    override fun clearAlias(tag: String) {
        aliasStorage.associateIdentity(NoneOption, tag, null, null)
    }
}
