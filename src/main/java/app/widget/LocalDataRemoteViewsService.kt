/*
 * Base RemoteViewsService for widgets. Dependencies are injected in onCreate, and each factory
 * request builds a LocalDataRemoteViewsFactory from them, together with the widget id supplied by
 * the subclass.
 */
package app.widget

import android.content.Intent
import android.widget.RemoteViewsService
import injection.ServiceInjector
import javax.inject.Inject
import widgetdata.ArticleHistoryCallback
import widgetdata.EventAggregator
import widgetdata.WidgetDataUseCase
import widgetview.LocalDataRemoteViewsFactory

abstract class LocalDataRemoteViewsService : RemoteViewsService() {

    @Inject lateinit var localDataUseCase: WidgetDataUseCase

    @Inject lateinit var timeOffsetUseCase: ArticleHistoryCallback

    @Inject lateinit var intentBuilder: EventAggregator

    override fun onCreate() {
        super.onCreate()
        // This must run before onGetViewFactory, which reads the lateinit fields; without it those
        // reads throw UninitializedPropertyAccessException.
        ServiceInjector.inject(this)
    }

    override fun onGetViewFactory(intent: Intent?) = LocalDataRemoteViewsFactory(applicationContext, intent, intentBuilder,
        localDataUseCase, getWidgetId(), timeOffsetUseCase)

    protected abstract fun getWidgetId(): Int
}
