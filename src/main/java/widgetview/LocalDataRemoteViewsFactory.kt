/*
 * Keeps one shared list of teasers that the widget host reads through count, row and id calls.
 * onDataSetChanged replaces that list from WidgetDataUseCase, and onDestroy empties it. Each row
 * gets its time text from ArticleHistoryCallback and its tap intent from EventAggregator, tagged
 * with this factory's widget id.
 */
package widgetview

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import ch.valneZa.i20Min.R
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import widgetdata.ArticleHistoryCallback
import widgetdata.EventAggregator
import widgetdata.WidgetDataUseCase

/**
 * The rows of a home-screen news widget's list: one story each, with its title and time; a tap
 * opens the story. The stories are loaded again each time the widget's data changes.
 */
class LocalDataRemoteViewsFactory(
    private val context: Context,
    private val intent: Intent?,
    private val intentBuilder: EventAggregator,
    private val localDataUseCase: WidgetDataUseCase,
    private val widgetId: Int,
    private val timeOffsetUseCase: ArticleHistoryCallback,
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Every count, row and id call reads this list, so it stays empty until the first
     * onDataSetChanged.
     */
    private var items: List<ArticleTeaser> = emptyList()

    override fun onCreate() {}

    override fun onDataSetChanged() {
        // The host calls this on a binder thread, where the blocking load is allowed. The list is
        // replaced whole, not merged.
        items = localDataUseCase.getArticles()
    }

    override fun onDestroy() {
        items = emptyList()
    }

    override fun getCount(): Int = items.size

    override fun getViewAt(position: Int): RemoteViews {
        val teaser = items[position]
        return RemoteViews(context.packageName, R.layout.item_widget_news).apply {
            setTextViewText(R.id.widgetNewsTitle, teaser.title)
            setTextViewText(R.id.widgetNewsTime, timeOffsetUseCase.getTimeOffset(teaser))
            // A story without an id gets no fill-in intent, so its row has no story of its own to
            // open.
            intentBuilder.buildIntent(teaser, widgetId)?.let { setOnClickFillInIntent(R.id.widgetNewsRow, it) }
        }
    }

    /**
     * Null lets the host show its default loading row.
     */
    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Ids are plain positions, so they are reported as unstable and a reload is treated as a new
     * set of rows.
     */
    override fun hasStableIds(): Boolean = false
}
