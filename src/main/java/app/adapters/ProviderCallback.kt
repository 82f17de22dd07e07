/*
 * Returns a value on demand for its caseIndex: a view-model factory from one of two fragments, or
 * the result of KickWordAnimationHelper.submitItemsCallback for case 1.
 */
package app.adapters

import ch.valneZa.i20Min.ui.front.KickWordAnimationHelper
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

class ProviderCallback(val target: Any?, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> (target as FrontTabFragment).viewModelFactory
            1 -> KickWordAnimationHelper.submitItemsCallback(target as KickWordAnimationHelper)
            else -> (target as StoryDetailsFragment).vmFactory
        }
    }
}
