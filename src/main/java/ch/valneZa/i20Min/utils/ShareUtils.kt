package ch.valneZa.i20Min.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.feed.FeedNavigator
import ch.valneZa.i20Min.ui.share.models.ShareModel
import ch.valneZa.i20Min.ui.share.models.SharePlatform
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.misc.share.WhatsAppUtils
import tda.TdaTrackingManager

/**
 * Shares stories and links: the system share sheet, the clipboard, and the TDA tracking of a
 * shared story. One per MainActivity, which is its context (ShareUtils_Factory).
 */
class ShareUtils(
    private val activityContext: Context,
    val storyUrlUtils: StoryUrlUtils,
    private val appNavigator: FeedNavigator,
    private val unityTrackingManager: UnityTrackingManager,
    private val tdaTDATrackingManager: TdaTrackingManager,
    private val whatsAppUtils: WhatsAppUtils
) {

    /** Opens the system share sheet for [url], with [text] as the subject and the sheet's title. */
    fun shareIntent(context: Context, text: String, url: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, text)
            .putExtra(Intent.EXTRA_TEXT, url)
        val chooser = Intent.createChooser(send, text)
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /** Shares a page's address as it is; nothing happens without one. */
    fun shareUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        shareIntent(context, url, url)
    }

    /** Puts [url] on the clipboard; nothing happens without one. */
    fun copyLinkToClipBoard(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(url, url))
    }

    /**
     * Shares a story from the share overlay through the platform the user picked (a link goes to
     * the clipboard, anything else to the share sheet), with the story's full share address, and
     * tracks it.
     */
    fun shareFeed(shareModel: ShareModel) {
        val url = storyUrlUtils.getShareUrl(shareModel.shareUrl) ?: return
        if (shareModel.sharingPlatform == SharePlatform.LINK) {
            copyLinkToClipBoard(activityContext, url)
        } else {
            shareIntent(activityContext, shareModel.title ?: url, url)
        }
        tdaTDATrackingManager.shareStory(shareModel.id, shareModel.title, shareModel.sharingPlatform?.name)
    }
}
