/*
 * Applies a list of aliases to a component's alias storage after first recording tracker activity,
 * handling the aliases in list order.
 */
package app.analytics

import alias.publish.AliasManagerImpl
import app.sdk.option.SomeOption
import com.welredor.android.Alias
import java.util.Date

internal class ApplyAliasesAction(private val tracker: SdkCore, private val aliases: List<Alias>) : (SdkComponent) -> Unit {
    override fun invoke(rd: SdkComponent) {
        tracker.trackActivity()
        aliases.forEach { alias ->
            with(rd.aliasStorage as AliasManagerImpl) {
                // Each alias's value, name and priority are passed on, and a non-null expiry is
                // wrapped in a Date while a null one stays null.
                associateIdentity(
                    SomeOption(alias.value),
                    alias.name,
                    alias.priority,
                    alias.expiry?.let(::Date)
                )
            }
        }
    }
}
