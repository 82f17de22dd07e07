/*
 * Builds a log line from the alias list in the pair, formatting each alias with AliasesFormatter
 * and ignoring the first element.
 */
package alias.publish

import com.welredor.android.identify.api.model.AliasIdentity

internal object IdentifiedAliasesMessage : (Pair<Any, List<AliasIdentity>>) -> String {
    override fun invoke(input: Pair<Any, List<AliasIdentity>>): String =
        "Identified user with aliases: ${input.second.joinToString(", ", transform = AliasesFormatter)}"
}
