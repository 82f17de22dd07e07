/*
 * Selects entries from the configuration's B map and unwraps each value's a field. With a selected
 * key, only the entry with that key is kept; without one, every entry is kept.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import functional.NoneOption
import functional.Option
import functional.SomeOption

class ReactionFilter(arg: Option<String>) : (SdkConfiguration) -> Any? {
    private val p = arg
    override fun invoke(s: SdkConfiguration): Any? {
        return s.B
            .filterKeys {k ->
                // Without a selected key every reaction is kept.
                val matches: Option<Boolean> = when (p) {
                    is NoneOption -> p
                    is SomeOption -> SomeOption(p.a == k)
                }
                // For example, SomeOption("x") over keys x and y keeps only x, while NoneOption
                // keeps both.
                when (matches) {
                    is NoneOption -> true
                    is SomeOption -> matches.a
                }
            }
            .mapValues { (_, v) -> v.a }
    }
}
