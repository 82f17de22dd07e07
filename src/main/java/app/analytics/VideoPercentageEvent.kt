package app.analytics

/** The log text of a page's percentage viewed. */
internal class VideoPercentageEvent(private val page: PageTracker, private val percentage: Float) : () -> String {
    override fun invoke() = "Percentage viewed $percentage (id: ${page.viewId})"
}
