/*
 * A single Function1 that dispatches on kind to one of three callbacks, casting the target and the
 * argument to the types each case expects.
 */
package app.startup

import app.cockpit2.CockpitHeaderViewData
import app.cockpit2.RateStatistic
import app.header.BaseBindingFragment
import app.header.setHeaderData
import app.reaction.ReactionAdapter
import app.ui.viewbinding.StatisticBinding
import ch.valneZa.i20Min.ui.menu.statistic.StatisticFragment
import com.google.android.gms.appset.AppSetIdInfo

class CallbackHandler(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kind 0 stores an AppSetIdInfo, just as AppSetIdInitializer's listener does. Kind 1 feeds
        // rate statistics to the reaction pager, and any other kind sets the fragment's header
        // data.
        when (kind) {
            0 -> {
                // A target or argument of the wrong type throws ClassCastException.
                val info = p1 as AppSetIdInfo
                val initializer = target as AppSetIdInitializer
                initializer.unityPreferenceUtils.appSetAdsScope = info.scope
                initializer.unityPreferenceUtils.appSetAdsUUID = info.id
                return Unit
            }
            1 -> {
                // A null list throws at the !! below, while a missing adapter or one that is not a
                // ReactionAdapter is skipped.
                @Suppress("UNCHECKED_CAST")
                val data = p1 as List<RateStatistic>?
                (((target as StatisticFragment).binding as StatisticBinding).sfReactionViewPager.adapter as? ReactionAdapter)?.submitItems(
                    data!!
                )
                return Unit
            }
            else -> {
                (target as BaseBindingFragment<*, *>).setHeaderData(p1 as CockpitHeaderViewData?)
                return Unit
            }
        }
    }
}
