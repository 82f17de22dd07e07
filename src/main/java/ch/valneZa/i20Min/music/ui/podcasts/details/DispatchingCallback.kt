/*
 * Wraps a fragment as a one-argument function. Kind 0 forwards the argument as a list to
 * PodcastDetailsFragment.onItemsChanged. Any other kind calls invokeOnChannel on it with fixed
 * names and returns Unit.
 */
package ch.valneZa.i20Min.music.ui.podcasts.details

import app.ui.BaseFragment
import myview.MyViewFragment

class DispatchingCallback(val target: BaseFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> PodcastDetailsFragment.onItemsChanged(target as PodcastDetailsFragment, arg as List<*>)
            else -> {
                (target as MyViewFragment).invokeOnChannel("com.yourcompany.20Min2019", "updateLocalization")
                Unit
            }
        }
    }
}
