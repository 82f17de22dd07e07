package cmi

import androidx.appcompat.app.AppCompatActivity
import app.tracking.ArticleOpenTracker
import ch.valneZa.i20Min.base.ui.CommunityButton
import java.util.Locale

/**
 * The CMI audience measurement of the Lessentiel builds, one per activity: each article open,
 * article action, category, tab or video view is an impression of a content path
 * ("article/<category>/<id>", "category/<name>" …) while the activity is at least started. The
 * impressions go to the event-logger overlay and to the activity when it shows them.
 */
class CmiArticleOpenTracker(
    private val activity: AppCompatActivity,
    private val host: CmiLoggerHost?,
    private val loggerOverlay: CmiLoggerOverlay,
) : ArticleOpenTracker {

    private val impressions = mutableListOf<String>()

    /** The impressions counted so far, oldest first. */
    fun impressions(): List<String> = synchronized(impressions) { impressions.toList() }

    override fun trackArticleOpen(articleId: String?, categoryPath: String?) {
        count("article", categoryPath, articleId)
    }

    override fun trackArticleActions(articleId: String?, categoryName: String?, button: CommunityButton) {
        if (button == CommunityButton.NONE) return
        count("action/${button.name.lowercase(Locale.ROOT)}", categoryName, articleId)
    }

    override fun trackCategorySwitch(categoryName: String?) {
        count("category", categoryName)
    }

    override fun trackSubcategorySwitch(categoryName: String?, subcategoryName: String?) {
        count("category", categoryName, subcategoryName)
    }

    override fun trackTabSwitch(itemId: Int) {
        val name = runCatching { activity.resources.getResourceEntryName(itemId) }.getOrNull() ?: itemId.toString()
        count("tab", name)
    }

    override fun trackCockpitItem(title: String?) {
        count("cockpit", title)
    }

    override fun trackVideoPlay(articleId: String?, categoryPath: String?, embedCode: String?) {
        count("video", categoryPath, articleId ?: embedCode)
    }

    private fun count(kind: String, vararg parts: String?) {
        if (!activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) return
        val path = (listOf(kind) + parts.filterNot { it.isNullOrBlank() }.map { it!!.trim('/') }).joinToString("/")
        synchronized(impressions) { impressions += path }
        loggerOverlay.logMessage(path)
        host?.onCmiImpression(path)
    }
}
