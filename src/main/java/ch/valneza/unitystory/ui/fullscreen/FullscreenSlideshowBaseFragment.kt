package ch.valneza.unitystory.ui.fullscreen

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.ui.slideshow.CustomViewPager
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider
import ch.valneza.unitystory.ui.slideshow.SlideshowViewPagerAdapter
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel
import javax.inject.Inject

/**
 * A story's slideshow over the whole screen: loads the story of [getFeedUrl] through the story
 * component's view model and pages through its slides, with the slide's caption, a counter and a
 * close button. Subclasses give the layout and its views.
 */
abstract class FullscreenSlideshowBaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment(), Injectable {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var linkStyle: LinkStyleProvider

    @Inject
    lateinit var unityStoryService: UnityStoryService

    @Inject
    lateinit var goldLayerUseCase: GoldlayerPrebidUseCase

    @Inject
    lateinit var unityFBReValuesProvider: UnityFBConfigValuesProvider

    private var _binding: VB? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = checkNotNull(_binding)

    /** The story component made the factory when the story that opens this slideshow was shown. */
    private val storyViewModel: UnityStoryViewModel by viewModels { UnityStoryInjector.appComponent().viewModelFactory }

    private var slides: List<UnityArticle.Element> = emptyList()

    abstract fun getViewPager(): CustomViewPager

    abstract fun getCloseButton(): ImageView

    abstract val isLifestyle: Boolean

    abstract fun setDescriptionText(text: Spanned?)

    abstract fun setCounterText(text: String)

    abstract fun setHeaderContainerVisibility(visibility: Int)

    abstract fun setTab(count: Int)

    abstract fun changeVisibilityViewsByTenantsGroup()

    /** The slideshow story's URL; by default the "url" argument. */
    open fun getFeedUrl(): String? = arguments?.getString(KEY_URL)

    open fun shouldShowActionBar(): Boolean = true

    open fun getEventHandler(): UnityArticleCommunityEventsHandler? = null

    /** Called once the pager holds the slides of the story [articleId]. */
    open fun pagerPrepared(articleId: String) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeVisibilityViewsByTenantsGroup()
        setHeaderContainerVisibility(if (shouldShowActionBar()) View.VISIBLE else View.GONE)
        getCloseButton().setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        getViewPager().addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showSlideInfo(position)
        })
        storyViewModel.articleData.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.unityArticle?.let { showArticle(it) }
            }
        }
        val url = getFeedUrl()
        if (savedInstanceState == null && url != null) {
            storyViewModel.loadStory(
                storyId = url,
                url = url,
                storyTrackModel = null,
                categoryId = null,
                notValidTypes = null,
                shouldFetch = true,
                isContentRefresh = false,
                isNextBatch = false,
                isLiveTickerAscending = false
            )
        }
    }

    private fun showArticle(article: UnityArticle) {
        slides = article.content?.slideshow.orEmpty()
        getViewPager().adapter = SlideshowViewPagerAdapter(slides)
        setTab(slides.size)
        // The caption and counter follow once the pager has laid out its pages.
        getViewPager().post(FullscreenRunnable(this, 0))
        article.id?.let { pagerPrepared(it) }
    }

    /** Caption and "n / total" of the slide at [position]. */
    private fun showSlideInfo(position: Int) {
        val slide = slides.getOrNull(position) ?: return
        setDescriptionText(linkStyle.toSpanned(slide.content?.image?.caption ?: slide.content?.title))
        setCounterText("${position + 1} / ${slides.size}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val KEY_URL = "url"

        /** The posted step of [showArticle]: the caption and counter of the pager's current slide. */
        @JvmStatic
        fun runPostedAction(fragment: FullscreenSlideshowBaseFragment<*>) {
            if (fragment._binding == null) return
            fragment.showSlideInfo(fragment.getViewPager().currentItem)
        }
    }
}
