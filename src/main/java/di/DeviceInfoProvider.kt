package di

import metatracking.MetaContentType
import tracking.ContentTracker

/** The content tracker of the builds without Meta measurement: it sends nothing. */
class DeviceInfoProvider : ContentTracker {
    override fun setEnabled(enabled: Boolean) = Unit
    override fun trackPageView(contentId: String?) = Unit
    override fun trackContact() = Unit
    override fun trackViewContent(contentId: String?, category: String?, title: String?, contentType: MetaContentType) = Unit
}
