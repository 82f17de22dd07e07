package widgetdata

import android.appwidget.AppWidgetManager
import android.content.Intent
import app.factory.Navigator
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * Builds the fill-in intent of a widget row: the story's id, which the app opens as a story from
 * the home widget (PushNotificationAction), and the id of the widget it came from.
 */
class EventAggregator {

    /** Null for a story without an id: its row opens the app alone. */
    fun buildIntent(teaser: ArticleTeaser, widgetId: Int): Intent? {
        val id = teaser.id ?: return null
        return Intent().putExtra(Navigator.PUSH_CONTENT, id).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
    }
}
