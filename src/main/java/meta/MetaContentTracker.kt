package meta

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import metatracking.MetaContentType
import tracking.ContentTracker

/**
 * Tells Meta's app events which content the user views ("fb_mobile_content_view" with the
 * content's id), once the user consented; each sent view is also a line of the event-logger
 * overlay.
 */
class MetaContentTracker(
    context: Context,
    private val loggerOverlay: MetaLoggerOverlay,
) : ContentTracker {
    private val logger: AppEventsLogger by lazy { AppEventsLogger.newLogger(context.applicationContext ?: context) }

    @Volatile
    private var enabled = false

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun trackPageView(contentId: String?) {
        if (!enabled || contentId.isNullOrEmpty()) return
        logger.logEvent(EVENT_VIEWED_CONTENT, Bundle().apply { putString(PARAM_CONTENT_ID, contentId) })
        loggerOverlay.logMessage("$EVENT_VIEWED_CONTENT $contentId")
    }

    /** The user opened the support contact: Meta's standard "Contact" event. */
    override fun trackContact() {
        if (!enabled) return
        logger.logEvent(EVENT_CONTACT, Bundle())
        loggerOverlay.logMessage(EVENT_CONTACT)
    }

    /** The same content view, with its category, title and kind ("fb_content_type"). */
    override fun trackViewContent(contentId: String?, category: String?, title: String?, contentType: MetaContentType) {
        if (!enabled || contentId.isNullOrEmpty()) return
        logger.logEvent(EVENT_VIEWED_CONTENT, Bundle().apply {
            putString(PARAM_CONTENT_ID, contentId)
            putString(PARAM_CONTENT_TYPE, contentType.name.lowercase())
            category?.let { putString(PARAM_CATEGORY, it) }
            title?.let { putString(PARAM_TITLE, it) }
        })
        loggerOverlay.logMessage("$EVENT_VIEWED_CONTENT $contentId")
    }

    companion object {
        const val EVENT_VIEWED_CONTENT = "fb_mobile_content_view"
        const val EVENT_CONTACT = "Contact"
        const val PARAM_CONTENT_ID = "fb_content_id"
        const val PARAM_CONTENT_TYPE = "fb_content_type"
        const val PARAM_CATEGORY = "category"
        const val PARAM_TITLE = "title"
    }
}
