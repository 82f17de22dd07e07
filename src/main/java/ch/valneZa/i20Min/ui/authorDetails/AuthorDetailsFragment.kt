/*
 * Shows an author's page: a RecyclerView of related articles, laid out as a three-column grid on
 * tablets and as a single list elsewhere. Once the view exists, the view model is asked to load
 * the author's data. Its LiveData streams for messages, initial articles, errors, further pages,
 * load status, the author and action events are each routed to a callback object bound to this
 * fragment. Clicks on feed items go from the adapter's action callback into teaser click tracking.
 * Each resume reports an author view to both tracking managers.
 */
package ch.valneZa.i20Min.ui.authorDetails

import app.adapters.CallbackDispatcher
import app.adapters.CallbackDispatcher2
import app.adapters.FragmentCallback
import app.adapters.ObserverFunctionAdapter
import app.adapters.ReloadCallback
import app.adapters.UiUpdateCallback
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import author.AuthorsViewModel
import author.ui.AuthorClickListener
import author.ui.AuthorDetailsBindingInflater
import author.ui.AuthorDetailsFragmentArgs
import author.ui.AuthorDetailsPresenter
import author.ui.AuthorLoadMoreListener
import app.ui.BaseFragment2
import app.betatest.ActionCallback
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.front.AuthorOrFrontCallback
import ch.valneZa.i20Min.utils.SendEmailUtils
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.analytics.model.AuthorKilkaya
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.feature.ads.AdStateManager
import backpress.BackPressListener
import app.community.ButtonStyleType
import ch.valneZa.i20Min.base.ui.CommunityButton as ClickSource
import colorschema.InterpreterHelper
import app.ui.viewbinding.AuthorDetailsFragmentBinding
import decoration.RelatedArticleSpacingDecoration
import javax.inject.Inject
import app.factory.Navigator
import teasertracking.toClickTracking

/**
 * Member fields are filled by field injection. A lateinit field throws
 * UninitializedPropertyAccessException if it is read before injection, so the lazy adapter, which
 * reads adStateManager and the trackers, must not be touched until then.
 */
class AuthorDetailsFragment :
    BaseFragment2<AuthorDetailsFragmentBinding>(AuthorDetailsBindingInflater),
    Injectable, BackPressListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var unityTrackingManager: UnityTrackingManager

    @Inject
    lateinit var kilkayaTracking: KilkayaTracking

    @Inject
    lateinit var adStateManager: AdStateManager
    @Inject
    lateinit var sendEmailUtil: SendEmailUtils

    /**
     * Built on first access by the injected factory and scoped to this fragment, so it outlives
     * view recreation and configuration changes.
     */
    val viewModel: AuthorDetailsPresenter by viewModels { viewModelFactory }

    /** The authors the user follows; the header's follow button changes them. */
    val authorsViewModel: AuthorsViewModel by viewModels()
    val args: AuthorDetailsFragmentArgs by navArgs()

    /**
     * Created on first access in onViewCreated and kept for the fragment's lifetime, so a
     * recreated view gets the same adapter. The color schema from the arguments is read once, at
     * creation.
     */
    val feedAdapter by lazy {
        BaseFeedListAdapter(
            adStateManager = adStateManager,
            actionCallback = { item, clickSource, content, position ->
                trackRelatedArticleClick(item, clickSource, content, position)
            },
            videoClickTracking = {},
            colorSchemaType = getColorSchemaType(),
            unityTrackingManager = unityTrackingManager,
            kilkayaTracking = kilkayaTracking
        )
    }

    companion object {
        const val AUTHOR_COLOR_SCHEMA = "colorSchema"
        const val AUTHOR_FEED_ID_KEY = "authorId"

        /**
         * Number of grid columns used when the context reports a tablet.
         */
        const val TABLET_SPAN_COUNT = 3

        const val CHANNEL_UNITY = "channelUnity"
        const val MAIN_CATEGORY_FULL_URL_PATH = "mainCategoryFullUrlPath"
        const val VIDEO_ID = "videoId"
        const val VIDEO_TITLE = "videoTitle"
        const val ARTICLE_ID = "articleId"
        const val ARTICLE_TITLE = "articleTitle"
        const val IS_VIDEO_ITEM = "isVideoItem"
    }

    override fun getColorSchemaType(): ButtonStyleType {
        // The lambda is invoked at once, so the result is the colorSchema navigation argument
        // converted by InterpreterHelper.
        return result@{
            InterpreterHelper.toColorSchemaType(args.colorSchema)
        }()

    }

    // Reports a teaser click on a related article, using the adapter's current list for its position
    private fun trackRelatedArticleClick(
        item: FeedItem,
        clickSource: ClickSource,
        content: SectionContent?,
        position: Int?
    ) {
        val listAdapter: BaseFeedListAdapter? = feedAdapter
        if (listAdapter != null) {
            // Passes the article title and channel from the navigation arguments along with the
            // clicked item's content and position. When toClickTracking returns null, no teaser
            // click is reported.
            val details = item.toClickTracking(
                listAdapter.currentList,
                args.articleTitle,
                -1,
                args.channelUnity,
                content,
                position = position,
                isRelatedArticle = true
            )
            if (details != null) {
                unityTrackingManager.trackTeaserClick(details)
            }
        }
    }

    private fun setupRecyclerView() {
        // isTablet is only called when a context exists. With a null context, let receives null
        // and the else branch picks a LinearLayoutManager. On a tablet the result is a
        // GridLayoutManager with 3 spans.
        binding.adfTeaserRecyclerView.layoutManager = context?.isTablet().let {
            when (it) {
                true -> GridLayoutManager(context, TABLET_SPAN_COUNT)
                else -> LinearLayoutManager(context)
            }
        }
        with(binding.adfTeaserRecyclerView) {
            // The same spacing dimension is applied above and below each item, once per list: a
            // configuration change that keeps the view runs this again on the same list.
            if (itemDecorationCount == 0) this@AuthorDetailsFragment.resources.getDimensionPixelSize(R.dimen.lifestyle_spacing_recommender).let {
                addItemDecoration(
                    RelatedArticleSpacingDecoration(
                        top = it,
                        bottom = it
                    )
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-runs the layout choice so the grid or list follows the new configuration; the
        // spacing stays the one already added.
        setupRecyclerView()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen reports the author
        // view again under the same authorId.
        kilkayaTracking.track(AuthorKilkaya(authorId = args.authorId))
        unityTrackingManager.trackOther("Author")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the layout manager is chosen and before data is
        // requested, so lists delivered through the observers already have an adapter to go into.
        binding.adfTeaserRecyclerView.adapter = feedAdapter
        setupRecyclerView()
        // Loading is keyed by the authorId navigation argument, the same id that onResume tracks.
        viewModel.loadInitialData(args.authorId)

        with(viewModel.showMessageLiveData) {
            // Every observer below is bound to viewLifecycleOwner. It stops when the view is
            // destroyed and is registered afresh on the next onViewCreated, so observers do not
            // pile up across view recreations.
            observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(1, AuthorOrFrontCallback(this@AuthorDetailsFragment, 1))
            )
        }

        with(viewModel.initialArticlesLiveData) {
            observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(1, UiUpdateCallback(this@AuthorDetailsFragment, 2))
            )
        }

        with(viewModel.onErrorLiveData) {
            observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(1, CallbackDispatcher(this@AuthorDetailsFragment, 3))
            )
        }

        with(viewModel.loadMoreArticlesLiveData) {
            observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(1, CallbackDispatcher2(this@AuthorDetailsFragment, 5))
            )
        }

        with(viewModel.loadMoreStatusLiveData) {
            observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(1, FragmentCallback(this@AuthorDetailsFragment, 4))
            )
        }

        with(viewModel.authorLiveData) {
            observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(1, ReloadCallback(this@AuthorDetailsFragment, 5))
            )
        }

        with(viewModel.onActionEvent) {
            observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(1, ActionCallback(this@AuthorDetailsFragment, 2))
            )
        }
        // The listeners are set on views from the current binding, so they are set again whenever
        // the view is recreated.
        binding.adfAuthorEmailButton.setOnClickListener(AuthorClickListener(this, 0))

        binding.adfLoadMoreButton.setOnClickListener(AuthorLoadMoreListener(this))
    }
}
