package ch.valneZa.i20Min.widget.providers

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.widget.domain.service.WidgetNewsUpdateBigService
import dagger.android.AndroidInjection

/**
 * The big home-screen news widget: a list whose rows WidgetNewsUpdateBigService builds from the
 * stories kept on the device. A tap on a row opens the app with the row's fill-in intent (the
 * story it names).
 */
class WidgetBigNewsListProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        // Injected through the application's injector map before any callback runs.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId))
        }
        // The list reloads its rows from the service.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widgetNewsList)
    }

    private fun buildViews(context: Context, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_big_news_list)
        val serviceIntent = Intent(context, WidgetNewsUpdateBigService::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // The data makes each widget's intent distinct, so each gets its own factory.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.widgetNewsList, serviceIntent)
        views.setEmptyView(R.id.widgetNewsList, R.id.widgetNewsEmpty)
        val openApp = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_VIEW)
        val template = PendingIntent.getActivity(
            context, appWidgetId, openApp,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        views.setPendingIntentTemplate(R.id.widgetNewsList, template)
        return views
    }
}
