/*
 * Runs a full-screen slideshow whose URL, action-bar visibility and lifestyle flag all come from
 * navigation arguments. When the pager has prepared an article, its id is stored in an
 * activity-scoped StoryArticleViewModel. The article's community and content-rating data from the
 * database is handed to the shared StoryOverlayViewModel. Both view models are created through the
 * injected factory and are shared with other fragments of the same activity. A page view is
 * tracked once the view has been created.
 */
package ch.valneZa.i20Min.ui.slideshow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.story2.StoryArticleViewModel
import ch.valneza.unity.di.Injectable
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import backpress.BackPressListener
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import app.factory.Navigator
import slideshow.SlideshowArgs
import slideshow.SlideshowEventHandler
import javax.inject.Inject
import dagger.Lazy

class SlideshowFragment : FullscreenSlideshowFragment(), Injectable, BackPressListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fbConfigValuesProvider: UnityFBConfigValuesProvider

    @Inject
    lateinit var pageViewTracker: Lazy<PageViewTracker>

    /**
     * Activity-scoped, so the article id set here is visible to other fragments of the activity.
     */
    val slideshowViewModel by activityViewModels<StoryArticleViewModel> { viewModelFactory }

    private val storyOverlayViewModel by activityViewModels<StoryOverlayViewModel> { viewModelFactory }
    private val navArgs: SlideshowArgs by navArgs()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var dbLiveDataUtils: DBLiveDataUtils

    override fun shouldShowActionBar(): Boolean {
        return navArgs.showActionBar
    }

    override fun getFeedUrl(): String {
        return navArgs.url
    }

    /**
     * A new handler is created on each call.
     */
    override fun getEventHandler(): UnityArticleCommunityEventsHandler = SlideshowEventHandler(this)

    override val isLifestyle: Boolean
        get() = navArgs.isLifestyle

    override fun pagerPrepared(articleId: String) {
        super.pagerPrepared(articleId)
        slideshowViewModel.articleId = articleId
        // Passes the database-backed community data for this article to the overlay view model.
        storyOverlayViewModel.setCommunityStatus(dbLiveDataUtils.getCommunityWithContentRating(articleId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageViewTracker.get().trackPageView()
    }

    companion object {
        /**
         * The key strings match the navigation argument names used by navArgs.
         */
        const val CATEGORY_ID = "categoryId"
        const val KEY_SHOULD_SHOW_ACTION_BAR = "showActionBar"

        const val KEY_SLIDESHOW_URL = "url"
    }
}
