/*
 * Lazily supplies one object taken from target, with kind choosing which; each kind must be paired
 * with the target type its branch casts to, or the cast throws ClassCastException.
 */
package app.adapters

import ch.valneZa.i20Min.ui.front.KickWordAnimationHelper
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

class FactorySupplier(val target: Any, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        if (kind == 0) {
            return (target as FrontTabFragment).viewModelFactory
        }
        // Any kind other than 0 or 1, negative values included, falls through to the
        // StoryDetailsFragment branch.
        if (kind == 1) {
            return KickWordAnimationHelper.getAdapter(target as KickWordAnimationHelper)
        }
        else {
            // StoryDetailsFragment.vmFactory provider
            return (target as StoryDetailsFragment).vmFactory
        }
    }
}
