/*
 * Lazily returns one of four unrelated values read from target, with kind picking the branch;
 * target must be the type that branch casts to.
 */
package app.adapters

import app.tracking.MiveTraTracker
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.front.FrontFragment
import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionFragment

class TitleSupplier(val target: Any, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return (target as PagerFragment).viewModelFactory
            // The resource string is looked up again on every invoke, not cached.
            1 -> return (target as MiveTraTracker).context.getString(R.string.pageTitlePrefix)
            2 -> return FrontFragment.getStandardText(target as FrontFragment)
            else -> {
                return LeserReporterDescriptionFragment.getViewModel(target as LeserReporterDescriptionFragment)
            }
        }
    }
}
