package ch.valneZa.i20Min.ui.share.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.ui.share.models.ShareModel
import ch.valneZa.i20Min.ui.share.models.SharePlatform

/**
 * The share sheet's state: the story it shares and its rows, one per share target. A video share
 * offers only the share sheet of the system; a story also its link.
 */
class ShareOverlayViewModel : ViewModel() {

    private var onlyShare = false

    /** The story on the sheet; null when none was given. */
    var story: ShareModel? = null
        private set

    private val items = MutableLiveData<List<SharePlatform>>()
    val itemsLD: LiveData<List<SharePlatform>> = items

    /** A story to share through the platform it names (ShareUtils.shareFeed). */
    val shareLD = MutableLiveData<ShareModel>()

    fun setOnlyShare(onlyShare: Boolean) {
        this.onlyShare = onlyShare
    }

    fun setStory(story: ShareModel?) {
        this.story = story
    }

    /** The sheet's view is there: its rows are shown. */
    fun onViewCreated() {
        items.value = if (onlyShare) listOf(SharePlatform.APPS) else listOf(SharePlatform.APPS, SharePlatform.LINK)
    }

    /** The sheet closes: the story is dropped. */
    fun onDestroy() {
        story = null
    }
}
