package ch.valneZa.i20Min.widget.domain.service

import app.widget.LocalDataRemoteViewsService

/**
 * The rows of the small home-screen news widget: the stories kept on the device, built by the
 * shared local-data factory for this widget's id.
 */
class WidgetNewsUpdateSmallService : LocalDataRemoteViewsService() {

    override fun getWidgetId(): Int = WIDGET_ID

    companion object {
        /** Tells the factory which widget it fills. */
        const val WIDGET_ID = 0
    }
}
