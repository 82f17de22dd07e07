package widgetdata

import android.appwidget.AppWidgetManager
import android.content.Intent
import app.factory.Navigator
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * Builds the fill-in intent of a widget row: the story's id and its address (the share root before
 * the teaser's path, as a feed teaser opens its story), which the app opens as a story from the
 * home widget (PushNotificationAction), and the id of the widget it came from.
 */
class EventAggregator(private val configValuesProvider: FirebaseConfigValuesProvider) {

    /** Null for a story without an id: its row opens the app alone. */
    fun buildIntent(teaser: ArticleTeaser, widgetId: Int): Intent? {
        val id = teaser.id ?: return null
        return Intent().putExtra(Navigator.PUSH_CONTENT, id)
            .putExtra("${Navigator.PUSH_CONTENT}_url", configValuesProvider.getShareUrl(teaser.content?.url).ifEmpty { null })
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
    }
}
