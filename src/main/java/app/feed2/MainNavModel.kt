package app.feed2

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation

/**
 * Activity-scoped navigation state of the video tab: its scroll-to-top and open-category requests,
 * the options (fullscreen/menu) state of the player screen and the pause/resume requests the
 * overlays send to the playing video. Each request is a LiveData event the video screens observe.
 */
class MainNavModel : ViewModel() {

    val scrollToTopEvent = MutableLiveData<Boolean>()
    val openCategoryEvent = MutableLiveData<CategoryNavigation>()
    val mainNavActions = MutableLiveData<Unit>()
    val optionsState = MutableLiveData<Boolean>()

    /** true while playback is asked to pause, false once it may resume. */
    val videoPaused = MutableLiveData<Boolean>()

    /** The tab shown again: without a child popped its screens scroll back to the top. */
    fun showFront(scrollToTop: Boolean) {
        if (scrollToTop) {
            scrollToTopEvent.value = true
            mainNavActions.value = Unit
        }
    }

    /** Opens [category] as a tab of the video portal, with its deep-link [arguments]. */
    fun showCategory(category: String?, arguments: Bundle?) {
        val categoryId = category ?: return
        openCategoryEvent.value = CategoryNavigation(categoryId, -1, SubcategoryType.All, arguments)
    }

    fun setOptionsState(enabled: Boolean) {
        optionsState.value = enabled
    }

    fun pauseVideo() {
        videoPaused.value = true
    }

    fun resumeVideo() {
        videoPaused.value = false
    }
}
