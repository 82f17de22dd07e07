package presenter

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.share.ShareFragment
import ch.valneZa.i20Min.ui.share.models.SharePlatform
import model.ShareData

/**
 * Runs the share overlay (ShareFragment): the rows that it offers for a story (the system share
 * sheet and copying the link), how many rows fade in, and what a tapped row does.
 */
class RateOverlayPresenter(private val fragment: ShareFragment) {

    /** Whether copying the link confirms itself with a short message. */
    var showConfirmation: Boolean = true

    private var story: ShareData? = null
    private val items = MutableLiveData<List<SharePlatform>>()
    private val rows = MutableLiveData<Int>()

    val shareItems: LiveData<List<SharePlatform>>
        get() = items

    /** The index of the last row that fades in; -1 when there is no row. */
    val rowAnimation: LiveData<Int>
        get() = rows

    fun onViewCreated() {
        story = null
    }

    /** A story without an address (or no story) has nothing to share and gets no rows. */
    fun setStory(story: ShareData?) {
        this.story = story
        val list = if (story?.shareUrl.isNullOrEmpty()) emptyList() else SharePlatform.values().toList()
        items.value = list
        rows.value = list.size - 1
    }

    fun shareItemClicked(platform: SharePlatform) {
        val shareUtils = fragment.shareUtils.get()
        // As ShareUtils.shareFeed: a story's path becomes its address under the share root.
        val url = shareUtils.storyUrlUtils.getShareUrl(story?.shareUrl) ?: return
        val context = fragment.context ?: return
        when (platform) {
            SharePlatform.LINK -> {
                shareUtils.copyLinkToClipBoard(context, url)
                if (showConfirmation) {
                    Toast.makeText(context, R.string.share_overlay_link_copied, Toast.LENGTH_SHORT).show()
                }
                fragment.close()
            }
            SharePlatform.APPS ->
                shareUtils.shareIntent(context, context.getString(R.string.share_overlay_send_text, story?.title ?: ""), url)
        }
    }

    fun onDestroy() {
        story = null
    }
}
