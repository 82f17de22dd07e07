package app.factory

import android.net.Uri
import ch.valneZa.i20Min.utils.StoryUrlUtils

/**
 * The site's article links (app links): a story's share address, "<share root><story path>" (as
 * the story's share URL is built from its path), opens that story in the app, loaded from the
 * link's address. Any other link is not this handler's.
 */
class AndroidAppLinksHandler(private val storyUrlUtils: StoryUrlUtils) {

    /** Whether [url] was an article link; its story opens through [navigator]. */
    fun handle(navigator: Navigator, url: String): Boolean {
        val address = Uri.parse(url).buildUpon().clearQuery().fragment(null).build().toString()
        val storyId = storyUrlUtils.getStoryIdFromUrl(address) ?: return false
        if (storyUrlUtils.getShareUrl(Uri.parse(address).path) != address) return false
        navigator.openStoryByUrl(storyId, url)
        return true
    }
}
