/*
 * Returns the stored third-party aliases only when the stored pair was built for an equal alias
 * map, and an empty map otherwise.
 */
package thirdparty

import java.util.concurrent.Callable
import app.sdk.option.NoneOption
import app.sdk.option.SomeOption
import app.sdk.option.toOption

internal class AliasesCallable(
    private val aliasStore: ThirdPartyDataSource,
    private val aliases: Map<String, List<String>>
) : Callable<Map<String, List<String>>> {

    override fun call(): Map<String, List<String>> {
        // The stored pair is only usable when it was built for the same aliases
        val cached = when (val stored = aliasStore.repository.get().toOption()) {
            is NoneOption -> NoneOption
            is SomeOption -> if (stored.a.first == aliases) SomeOption(stored.a) else NoneOption
        }
        val thirdPartyAliases = when (cached) {
            is NoneOption -> NoneOption
            is SomeOption -> SomeOption(cached.a.second)
        }
        // A missing entry and a stale entry both end as an empty map, so callers cannot tell them
        // apart.
        return when (thirdPartyAliases) {
            is NoneOption -> emptyMap()
            is SomeOption -> thirdPartyAliases.a
        }
    }
}
