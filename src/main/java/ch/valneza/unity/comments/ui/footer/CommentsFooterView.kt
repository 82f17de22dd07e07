/*
 * Shows a story's best comments as a footer view inside a larger layout. On construction it
 * inflates its layout, sets up a RecyclerView with a StoryDetailsCommentsAdapter and a separator
 * decoration, and starts observing the view model's comments. Each emitted paged list goes to both
 * the separator and the adapter, along with the comment count. Observation is dropped on detach
 * and restored on attach. A keyboard listener raises the parent's bottom padding by the keyboard
 * height. Style and comment-wall setters only forward to the adapter, which exists once init has
 * run.
 */
package ch.valneza.unity.comments.ui.footer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.domain.usecase.FeedType
import ch.valneza.unity.comments.events.UnityCommentsEventsHandler
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.comments.misc.utils.CommentItemDecorator
import ch.valneza.unity.comments.misc.utils.CommentsUtils
import ch.valneza.unity.comments.model.CommentDecorationColorsScheme
import ch.valneza.unity.comments.model.CommentsStyleModel
import ch.valneza.unity.comments.model.RatingDialogData
import ch.valneza.unity.comments.ui.BottomCommentsReactionFragment
import ch.valneza.unity.comments.ui.adapter.StoryDetailsCommentsAdapter
import ch.valneza.unity.comments.ui.viewmodel.UnityCommentsViewModel
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitystory.misc.extensions.updateBottomPadding
import ch.valneza.unitystory.ui.keyboard.KeyboardEventListener
import paged.ArticlePagedList
import ch.valneZa.i20Min.base.ui.TabStyle
import gamification.GamificationTracker

@SuppressLint("ViewConstructor")
class CommentsFooterView(
    context: Context,
    private val viewModel: UnityCommentsViewModel,
    private val eventHandler: UnityCommentsEventsHandler,
    private val viewLifecycleOwner: LifecycleOwner,
    private val commentsTDATrackingManager: CommentsTDATrackingManager,
    private val commentValidateRepository: UnityCommentsRepository,
    private val preferences: CommentsPreferences,
    private val trackingManager: UnityTrackingManager,
    private val adStateManager: AdStateManager,
    private val isLifestyle: Boolean,
    private val stylingRateFeedType: FeedType,
    private val gamification: GamificationTracker,
    private val tabStyle: TabStyle,
    private val articleActivityRepository: ArticleActivityRepository,
) : LinearLayout(context) {

    /**
     * This is assigned by createAdapter through also during init. The observer, setCommentsStyle
     * and setNewCommentsWall all depend on it being set.
     */
    private lateinit var commentsAdapter: StoryDetailsCommentsAdapter
    private var commentsStyleModel: CommentsStyleModel? = null

    /**
     * This flag stops the observer from being registered twice, once from init and once from
     * onAttachedToWindow. It is cleared on detach, so the next attach registers the observer
     * again.
     */
    private var isObserving = false

    private val decorationColorScheme
        get() = CommentDecorationColorsScheme(
            generalColor = R.color.unityCommentDecoration,
            initialColor = if (isLifestyle) {
                R.color.unityCommentInitialDecorationLifestyle
            } else {
                R.color.unityCommentInitialDecoration
            },
            secondaryColor = R.color.unityCommentDecorationSecondary
        )

    /**
     * Built lazily on first use, which happens in initBestCommentsList. The observer later updates
     * the same instance with each new list.
     */
    private val separator by lazy { CommentItemDecorator(context, decorationColorScheme) }

    // Lifts the parent's bottom padding by the keyboard height while the keyboard is shown
    private val keyboardCallback: (Boolean, Int) -> Unit = { keyboardVisible, keyboardHeight ->
        (parent as? ViewGroup)?.let { view ->
            updateBottomPadding(
                view = view as View,
                bottomPadding = if (!keyboardVisible) {
                    // When the keyboard hides, the padding is reset to zero instead of being left
                    // at the last keyboard height.
                    0
                } else {
                    keyboardHeight
                }
            )
        }
    }

    /**
     * The separator gets the list as well as the adapter, so both work from the same page. The
     * comment count is read fresh from the view model on each emission.
     */
    private val observer = Observer<ArticlePagedList> {
        separator.pagedList = it
        commentsAdapter.submitList(viewModel.commentsCount(), it)
    }

    /**
     * The order here matters. The adapter must exist before observing starts, because the view
     * model's comments may be delivered at once on observe. The observer would then touch the
     * lateinit adapter.
     */
    init {
        inflate(context, R.layout.unity_comments_footer, this)
        initBestCommentsList()
        initBestCommentsModel()
        applyMarginsIfNeeded()

        // The keyboard listener is registered only when the context resolves to an
        // AppCompatActivity. In any other case the padding never follows the keyboard.
        context.getActivity().let {
            it as? AppCompatActivity?
        }?.let {
            KeyboardEventListener(it, null, keyboardCallback)
        }
    }

    private fun applyMarginsIfNeeded() {
        val commentsListView = findViewById<View>(R.id.ucfCommentsRecyclerView)
        CommentsUtils.setupCommentsSectionMargins(commentsListView)
    }

    private fun createAdapter() = StoryDetailsCommentsAdapter(
        allCommentsClickCallback = { eventHandler.openStoryComments() },
        sendComplaintComment = { viewModel.sendComplaintComment(it) },
        openCommentingRulesCallback = { eventHandler.openCommentingRules() },
        communityCallback = {
            val ratingDialog = BottomCommentsReactionFragment()
            val manager = (context.getActivity() as FragmentActivity).supportFragmentManager
            ratingDialog.showWithData(
                manager,
                RatingDialogData(
                    summary = it.attributes?.reaction,
                    userReaction = it.userReaction,
                    commentId = it.id,
                    isAuthorOwnProfile = false,
                    isLifestyle = isLifestyle,
                    feedType = stylingRateFeedType,
                    contentUuid = viewModel.articleId ?: ""
                )
            )
        },
        storyIdCallback = { viewModel.articleId ?: "" },
        isVideoItem = false,
        commentsTDATrackingManager = commentsTDATrackingManager,
        repository = commentValidateRepository,
        preferences = preferences,
        trackingManager = trackingManager,
        adStateManager = adStateManager,
        isLifestyle = isLifestyle,
        stylingRateFeedType = stylingRateFeedType,
        gamification = gamification,
        tabStyle = tabStyle,
        articleActivityRepository = articleActivityRepository,
    ).also { commentsAdapter = it }


    /**
     * If the layout has no RecyclerView with this ID, no adapter is created.
     */
    private fun initBestCommentsList() {
        findViewById<RecyclerView>(R.id.ucfCommentsRecyclerView)?.run {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(separator)
            adapter = createAdapter()
            // Nested scrolling is turned off so that scrolling is left to the enclosing scroll
            // container.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    /**
     * Safe to call repeatedly, because the flag makes every call after the first do nothing until
     * detach clears it.
     */
    private fun initBestCommentsModel() {
        if (!isObserving) {
            isObserving = true
            viewModel.comments.observe(viewLifecycleOwner, observer)
        }
    }

    /**
     * Margins are not updated on their own when the configuration changes. The owner must call
     * this to re-run the margin setup.
     */
    fun configurationChanged() {
        applyMarginsIfNeeded()
    }

    /**
     * This restores observation after an earlier detach. On the first attach the flag is already
     * set by init, so nothing happens.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isObserving) {
            initBestCommentsModel()
        }
    }

    /**
     * Removing the observer here stops updates from reaching the adapter while the view is off
     * screen, even if the lifecycle owner is still active.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isObserving) {
            viewModel.comments.removeObserver(observer)
            isObserving = false
        }
    }

    /**
     * The style is kept locally as well as applied to the adapter.
     */
    fun setCommentsStyle(commentsStyleModel: CommentsStyleModel) {
        this.commentsStyleModel = commentsStyleModel
        commentsAdapter.setCommentsStyle(commentsStyleModel)
    }

    fun setNewCommentsWall(
        wallHtml: String? = null,
        jsInterface: Any? = null,
        jsInterfaceName: String? = null
    ) {
        // All three arguments default to null and are forwarded unchanged to the adapter.
        commentsAdapter.setNewCommentsWall(
            wallHtml = wallHtml,
            jsInterface = jsInterface,
            jsInterfaceName = jsInterfaceName
        )
    }
}
