package app.ixtetro

import ch.valneZa.i20Min.ui.gamification.GamificationExplanationView
import ch.valneZa.i20Min.ui.menu.history.IxteTroFragment
import app.ui.delegates.BooleanFlagSupplier

// Id 0 builds the history feed adapter; any other id dismisses the gamification explanation.
class DeferredFragmentAction(val receiver: Any, val id: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                // Throws ClassCastException if the receiver does not match the id.
                val fragment = receiver as IxteTroFragment
                // Only the ad state manager, fragment and BooleanFlagSupplier(1) are passed to the
                // navigator, and every other argument is null.
                return fragment.navigator.getFeedListAdapter(
                    fragment.adStateManager,
                    fragment,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    BooleanFlagSupplier(1) as () -> Boolean,
                    null,
                    null
                )
            }
            else -> {
                val view = receiver as GamificationExplanationView
                // If navigator or preferenceUtils is null, the hide flag is not saved, but the
                // view still collapses.
                view.navigator?.preferenceUtils?.isGamificationHideTemporary = true

                view.collapse(false)
                return Unit
            }
        }
    }
}
