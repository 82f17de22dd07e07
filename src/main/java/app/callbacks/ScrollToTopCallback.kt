/*
 * Passes the boolean value and the fragment's view pager on to scrollChildToTop.
 */
package app.callbacks

class ScrollToTopCallback(val fragment: ch.valneZa.i20Min.video.ui.VideoPortalFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            scrollChildToTop(value as Boolean, binding.viewPager)
        }
    }
}
