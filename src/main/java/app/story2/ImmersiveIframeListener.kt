/*
 * Adjusts iframe overlays as the story scrolls, doing all view work in coroutines on the main
 * dispatcher. For a positive offset it computes the change since the previous positive offset. It
 * then visits each IframeVisualsWrapperView among the overlay children and calls onParentScroll on
 * it. Next it either resets the view when it lies wholly outside the visible window, or, on its
 * first downward pass, locks scrolling, snaps the view to the top and hides the navigation bar. An
 * offset of zero resets every overlay, and negative offsets are ignored.
 */
package app.story2

import android.view.ViewGroup
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitystory.misc.widget.NestedScrollView
import ch.valneza.unitystory.ui.IframeVisualsWrapperView
import app.feed2.NavigationBarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImmersiveIframeListener(val appDispatchers: AppDispatchers) {
    private val scope = CoroutineScope(appDispatchers.main)
    /**
     * Only positive offsets update this, and only once the launched coroutine runs.
     */
    var lastScrollOffset = 0
        private set

    fun onScroll(offset: Int, scrollView: NestedScrollView, overlays: ViewGroup, navigationBarView: NavigationBarView?) {
        when {
            offset > 0 -> {
                scope.launch {
                    // Example: previous offset 300 and new offset 250 give -50, so an upward
                    // scroll never snaps a view in.
                    val scrollOffsetDiff = offset - lastScrollOffset
                    lastScrollOffset = offset

                    (0..<overlays.childCount).forEach {
                        val view = overlays.getChildAt(it)
                        if (view !is IframeVisualsWrapperView) {
                            return@forEach
                        }

                        // Example: with scrollY 1000 and height 800, the visible window ends at
                        // 1800, so a view at y 2000 is reset.
                        val reset = scrollView.scrollY > view.y + view.height || scrollView.height + scrollView.scrollY < view.y
                        view.onParentScroll()
                        when {
                            reset -> view.reset()
                            // Example: a view at y 900 with height 600 and scrollY 1000 gives 100
                            // > 0 and -500 <= 0, so it snaps.
                            scrollOffsetDiff >= 0 && !view.firstScrollHandled && scrollView.scrollY - view.y > 0 && scrollView.scrollY - (view.y + view.height) <= 0 -> {
                                view.firstScrollHandled = true
                                // Disable scrolling and smooth scroll this iframe into view
                                scrollView.temporaryDisableScroll()
                                scrollView.smoothScrollTo(0, view.y.toInt())
                                navigationBarView?.hideNavigationBar()
                            }

                            else -> {}
                        }
                    }
                }
            }

            offset == 0 -> {
                // Reset video if user goes to the top of the story
                scope.launch {
                    (0..<overlays.childCount).forEach {
                        (overlays.getChildAt(it) as? IframeVisualsWrapperView)?.reset()
                    }
                }
            }

            else -> {}
        }
    }
}
