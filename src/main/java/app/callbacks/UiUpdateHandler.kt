/*
 * Dispatches a value by kind to one screen update. The updates are: sizing the video player to an
 * aspect ratio, forwarding a flag to a LeserReporterElvoNorFragment helper, showing or hiding the
 * bottom toolbar and music bar together, playing a video through the navigator, or replacing the
 * items of a list adapter. Only kind 1 returns the helper's result; the rest return Unit.
 */
package app.callbacks

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneZa.i20Min.video.domain.model.VideoItemModel
import ch.valneza.unity.leserreporter.ui.elvoNor.LeserReporterElvoNorFragment
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import listadapter.AdapterItemsAdapter
import listfeature.ListScreen

///////////////////////////////////////////////////////////////////////////
// Explicit function-type wrappers (no lambdas)
///////////////////////////////////////////////////////////////////////////
class UiUpdateHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> with(target as ch.valneZa.i20Min.video.ui.UnityVideoViewFragment) {
                val ratio = value as Float?
                runCatching {
                    setVideoPlayerStickyIfNeed(ratio!!)
                    setVideoPlayerRatio(ratio)
                }
            }
            1 -> return LeserReporterElvoNorFragment.onFlagChanged(
                target as LeserReporterElvoNorFragment,
                value as Boolean?
            )
            2 -> with(target as MainActivity) {
                val isVisible = value as Boolean
                binding.bottomToolbarView.beVisibleIf(isVisible)
                binding.musicPlayerBar.beVisibleIf(isVisible)
            }
            3 -> with(target as StoryDetailsFragment) {
                val model = value as VideoItemModel
                navigator.playVideoById(model.videoId, model.showAds, model.categoryName)
            }
            else -> with(target as ListScreen) {
                val items = value as List<Nothing>
                // Items are set only when an adapter exists and it is an AdapterItemsAdapter;
                // otherwise the call does nothing.
                binding.lfRootRecyclerView.adapter
                    ?.let { (it as? AdapterItemsAdapter)?.setAdapterItems(items) }
            }
        }
        return Unit
    }
}
