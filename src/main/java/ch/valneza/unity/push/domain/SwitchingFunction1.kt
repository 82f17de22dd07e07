/*
 * A one-argument function picked by kind. Kind 0 passes the argument as a token string to
 * PushTokenHandler.onTokenReceived. Any other kind shows a visitor count on a
 * StoryDetailsFragment.
 */
package ch.valneza.unity.push.domain

import android.widget.TextView
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitystory.databinding.UnitystoryDetailsFragmentBinding

class SwitchingFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? = when (this.kind) {
        0 -> ch.valneza.unity.push.domain.PushTokenHandler.onTokenReceived(target as PushTokenHandler, p0 as String)
        else -> {
            val visitors = p0 as Int?
            val Companion = StoryDetailsFragment.Companion

            // A null, zero or negative count leaves the container unchanged. A count of 42 makes
            // the container visible and sets the text to "42".
            if (visitors != null && visitors > 0) with((target as StoryDetailsFragment).binding as UnitystoryDetailsFragmentBinding) {
                udfVisitorsTemplateContainer.beVisible()
                udfVisitorsTemplateContainer.findViewById<TextView>(R.id.articleVisitors)?.text = visitors.toString()
            }
            Unit
        }
    }
}
