package app.analytics

import alias.publish.AliasManagerImpl
import com.welredor.android.Alias

internal class ApplyAliasesAction(private val tracker: SdkCore, private val aliases: List<Alias>) : (SdkComponent) -> Unit {
    override fun invoke(rd: SdkComponent) {
        // Activity is recorded once per call, even when aliases is empty.
        trackActivity(tracker as QueuedTrackerHandle)
        // Aliases are associated in list order, with their fields passed through unchanged.
        aliases.forEach { alias ->
            with(rd.aliasStorage as AliasManagerImpl) {
                associateIdentity(
                    d7.v1_2(alias.identity),
                    alias.tag,
                    alias.priority,
                    alias.expiry
                )
            }
        }
    }
}
