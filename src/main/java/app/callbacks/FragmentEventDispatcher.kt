/*
 * Routes one incoming value to a UI action chosen by kind, and casts target to the screen that
 * kind expects. The actions are: submitting video info items, forwarding items to a
 * LeserReporterElvoNorFragment helper, showing a snackbar, applying the app locale, opening
 * comments or the share dialog, or hiding the avatar upload group. Any kind other than 0 to 4
 * takes the else branch. Because of the casts, target must match kind or a ClassCastException is
 * thrown.
 */
package app.callbacks

import adapters.VideoInfoAdapter
import android.app.Activity
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.leserreporter.ui.elvoNor.LeserReporterElvoNorFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unitystory.domain.InlineActionBarEvent
import ch.valneZa.i20Min.domain.locale.LocaleManager
import snackbar.SnackbarHelper

class FragmentEventDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> with(target as ch.valneZa.i20Min.video.ui.UnityVideoViewFragment) {
                val list = value as List<Nothing>?
                (binding.vwfRecyclerView.adapter as VideoInfoAdapter).submitList(list)
                // When a fullscreen handler exists, the items are also passed to it, and this call
                // needs a non-null list.
                fullscreenHandler?.submitRecItem(list!!)
            }
            // Only this branch returns the helper's result; every other branch ends at the final
            // return and yields Unit.
            1 -> return LeserReporterElvoNorFragment.onItemsChanged(
                target as LeserReporterElvoNorFragment,
                value as List<Nothing>?
            )
            2 -> with(target as MainActivity) {
                binding.amMainViewContainer.let {
                    SnackbarHelper.make(it, value as String).show()
                }
            }
            3 -> with(target as LocaleManager) {
                setAppLocale(value as Activity)
            }
            4 -> with(target as StoryDetailsFragment) {
                when (value as InlineActionBarEvent) {
                    is InlineActionBarEvent.OpenComments -> actionHandler.openStoryComments()
                    is InlineActionBarEvent.ShareDialog -> actionHandler.openShareDialog()
                }
            }
            else -> with(target as AvatarChooserFragment) {
                binding!!.acfUploadGroupContainer.beGone()
                selectedImage = null
            }
        }
        return Unit
    }
}
