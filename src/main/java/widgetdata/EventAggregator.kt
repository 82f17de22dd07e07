package widgetdata

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * Builds the fill-in intent of a widget row: the story's link as the intent's data, which the
 * app's deep-link handling opens, and the id of the widget it came from.
 */
class EventAggregator {

    /** Null for a story without a link: its row opens the app alone. */
    fun buildIntent(teaser: ArticleTeaser, widgetId: Int): Intent? {
        val link = teaser.fullUrl ?: teaser.content?.url ?: teaser.url ?: teaser.link ?: return null
        return Intent().setData(Uri.parse(link)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
    }
}
