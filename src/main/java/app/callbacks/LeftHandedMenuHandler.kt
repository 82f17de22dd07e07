/*
 * Dispatches one callback by id to one of three owners. Id 0 rebinds the video header and switches
 * the video info list between left- and right-handed layout. Id 1 hands a scroll position to the
 * articles scroll listener. Any other id configures the main activity's menu overlay from a list
 * of options. instance must have the type its id expects, or the cast throws.
 */
package app.callbacks

import android.content.res.Resources
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapterScrollListener
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import dh.VideoInfoAdapter
import mz.ArcOption

class LeftHandedMenuHandler(private val instance: Any, private val id: Int) : Function1<Any, Any> {
    override fun invoke(param: Any): Any = when(id) {
        0 -> {
            val leftHanded = param as Boolean
            val fragment = instance as UnityVideoViewFragment
            // The header is rebound with the view model's current item, which may be null.
            fragment.headerHolder.onBind(fragment.videoViewModel.currentItem.value as FeedItem?)
            (fragment.binding.vwfRecyclerView.adapter as VideoInfoAdapter).applyLeftHandedLayout(leftHanded)
            Unit
        }
        1 -> ArticlesAdapterScrollListener.handlePosition(instance as ArticlesAdapter, param as Int)
        else -> {
            @Suppress("UNCHECKED_CAST")
            val buttons = param as List<ArcOption>
            val activity = instance as MainActivity
            activity.binding.menuOverlay.let { overlay ->
                overlay.setLeftHanded(activity.mainNavViewModel.settings.isLeftHanded().value == true)
                overlay.setBtnList(buttons)
                val resources: Resources = overlay.resources
                // Story details use a different radius when the text-to-speech button is in the menu
                val radius = if (buttons.any { it.id == ch.valneza.unitystory.R.id.tts_item }) resources.getDimensionPixelSize(R.dimen.story_details_radius)
                else resources.getDimensionPixelSize(R.dimen.default_radius)
                overlay.setRadius(radius)
                // The toolbar's community status is refreshed on every new button list, and a null
                // status is passed through as is.
                activity.binding.optionsToolbar.updateCommunityStatus(activity.arcViewModel.communityStatus?.value as StoryCommunityStatus?)
            }
            Unit
        }
    }
}
