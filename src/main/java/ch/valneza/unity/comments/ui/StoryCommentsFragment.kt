/*
 * Shows one story's comments. onViewCreated builds a StoryCommentsAdapter from the injected
 * services and the arguments, feeds it every list the view model's comments publish, and prepares
 * the comment form. Taps on reactions open BottomCommentsReactionFragment through showReactions.
 * Writes, replies and reports all arrive at onNewComment, which either sends a report through the
 * repository or binds and shows the form. A NewCommentModel left on the navigation entry is passed
 * to the view model once, and the first page loads only for a fresh screen or a different story.
 */
package ch.valneza.unity.comments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.FunctionObserverAdapter
import ch.valneZa.i20Min.music.ui.podcasts.FragmentConsumer
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.base.ui.VideoTabStyle
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository
import ch.valneza.unity.comments.databinding.UnityStoryCommentsFragmentBinding
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsStyleUseCase
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unity.comments.model.RatingDialogData
import ch.valneza.unity.comments.ui.adapter.StoryCommentsAdapter
import ch.valneza.unity.comments.ui.viewmodel.StoryCommentsViewModel
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import dagger.Lazy
import gamification.GamificationTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * All comments of a story (arguments "storyId", "isVideoItem", "isLifestyle"), page by page, with
 * their replies; a comment's reactions open the reaction sheet, a new comment or a reply opens its
 * comment form, a report is sent. Hosts extend it with their navigation (commenting rules).
 */
open class StoryCommentsFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var commentsTDATrackingManager: CommentsTDATrackingManager

    @Inject
    lateinit var commentValidateRepository: UnityCommentsRepository

    @Inject
    lateinit var preferences: CommentsPreferences

    @Inject
    lateinit var adStateManager: AdStateManager

    @Inject
    lateinit var commentsReactionsStyleUseCase: CommentsReactionsStyleUseCase

    /** A GamificationTracker, resolved on first use. */
    @Inject
    lateinit var gamification: Lazy<*>

    /** An ArticleActivityRepository, resolved on first use. */
    @Inject
    lateinit var articleActivityRepository: Lazy<*>

    /**
     * Scoped to this fragment and built by the injected factory, so injection must be done before
     * the first access in onViewCreated; the view model outlives recreation of the view.
     */
    protected val viewModel: StoryCommentsViewModel by viewModels { viewModelFactory }

    private var _binding: UnityStoryCommentsFragmentBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding get() = _binding!!

    /**
     * A missing argument or bundle reads as false.
     */
    val isVideoItem: Boolean
        get() = arguments?.getBoolean(ARG_IS_VIDEO_ITEM) == true

    val isLifestyle: Boolean
        get() = arguments?.getBoolean(ARG_IS_LIFESTYLE) == true

    /**
     * Empty when the argument is missing; an empty id also leaves the reaction sheet's storyId
     * null.
     */
    val storyId: String
        get() = arguments?.getString(ARG_STORY_ID).orEmpty()

    /** The categories of the story on screen, which pick the reactions' styling; none here. */
    open fun getSharedCategories(): List<String>? = null

    /** Opens the commenting rules; the host's navigation does. */
    open fun openCommentingRules() {}

    /**
     * Video is checked first, so with both flags true the video style wins.
     */
    private val tabStyle
        get() = when {
            isVideoItem -> VideoTabStyle
            isLifestyle -> LifestyleTabStyle
            else -> DefaultArticleType
        }

    /** The reader wants to write [model]: the comment form opens for it; a report is sent, and the back end's answer shown. */
    open fun onNewComment(model: NewCommentModel) {
        // A report never opens the form. The request runs in the view's lifecycle scope, so it is
        // cancelled if the view goes, and a prompt shows only when the answer carries a message.
        if (model.isComplaint) {
            viewLifecycleOwner.lifecycleScope.launch {
                commentValidateRepository.reportComment(model).data?.message?.let { UnityCommentPromptFragment.show(childFragmentManager, it) }
            }
            return
        }
        // Needs the view to exist and to hold the form, else requireView or requireViewById
        // throws. The form's report link calls back into this method with isComplaint set.
        requireView().requireViewById<UnityPostCommentView>(R.id.uscf_post_comment_view).run {
            onBind(model.storyId, model.parentCommentId, model.parentCommentId, isVideoItem, ::onNewComment, ::openCommentingRules)
            visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here because the fragment manager adds the returned view to the container.
        _binding = UnityStoryCommentsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built each time the view is made. get() resolves each lazily injected
        // object on this first use, and the casts throw if it is not the named type.
        val adapter = StoryCommentsAdapter(
            openStoryCommentsCallback = {},
            sendComplaintCommentCallback = ::onNewComment,
            openCommentingRulesCallback = ::openCommentingRules,
            showCommentReactionsCallback = ::showReactions,
            getStoryIdCallback = { storyId },
            isVideoItem = isVideoItem,
            commentsTDATrackingManager = commentsTDATrackingManager,
            commentValidateRepository = commentValidateRepository,
            preferences = preferences,
            trackingManager = trackingManager,
            adStateManager = adStateManager,
            gamification = gamification.get() as GamificationTracker,
            tabStyle = tabStyle,
            articleActivityRepository = articleActivityRepository.get() as ArticleActivityRepository,
            isLifestyle = isLifestyle,
            stylingRateFeedType = commentsReactionsStyleUseCase.getStylingFeedType(isLifestyle, null, getSharedCategories()),
        )
        // The form gets its view model before any bind, so the onBind in onNewComment can enable
        // validation on it.
        view.requireViewById<UnityPostCommentView>(R.id.uscf_post_comment_view).initViewModel(
            commentsTDATrackingManager, commentValidateRepository, trackingManager, gamification.get() as GamificationTracker,
            tabStyle, articleActivityRepository.get() as ArticleActivityRepository
        )
        binding.commentsList.layoutManager = LinearLayoutManager(requireContext())
        binding.commentsList.adapter = adapter
        // Observed with the view's lifecycle, so updates stop after onDestroyView and the adapter
        // is not fed again.
        viewModel.comments.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.newComment.observe(viewLifecycleOwner, FunctionObserverAdapter(1, FragmentConsumer(this, 1)))
        // A comment that the story page's footer asked for (Write, Reply or Report), handed on with this screen's navigation entry.
        (parentFragment as? NavHostFragment)?.navController?.currentBackStackEntry?.savedStateHandle
            ?.remove<NewCommentModel>(ARG_NEW_COMMENT)?.let(viewModel::sendComplaintComment)
        // After a configuration change the view model already holds this story's comments. The
        // load therefore runs only on a fresh start or when the view model was set up for another
        // story.
        if (savedInstanceState == null || viewModel.articleId != storyId) {
            viewModel.setArticleId(storyId)
            viewModel.initialLoadingOfStoryComments(storyId)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is torn down lets the RecyclerView release its
        // view holders.
        binding.commentsList.adapter = null
        super.onDestroyView()
        // Cleared after super so the binding stays usable during the base class's teardown.
        _binding = null
    }

    /**
     * The feed type is worked out again on each tap. An empty storyId gives contentUuid "" and
     * thus a null storyId in RatingDialogData.
     */
    private fun showReactions(comment: UnityComments.UnityComment) {
        BottomCommentsReactionFragment().showWithData(
            childFragmentManager,
            RatingDialogData(
                summary = comment.attributes?.reaction,
                userReaction = comment.userReaction,
                commentId = comment.id,
                isLifestyle = isLifestyle,
                isVideoItem = isVideoItem,
                feedType = commentsReactionsStyleUseCase.getStylingFeedType(isLifestyle, null, getSharedCategories()),
                contentUuid = storyId
            )
        )
    }

    companion object {
        /** A comment's reactions tapped (PodcastsActionCallback kind 1). */
        fun onCommentClicked(fragment: StoryCommentsFragment, comment: UnityComments.UnityComment) = fragment.showReactions(comment)

        /** A comment the view model carries (FragmentConsumer kind 1). */
        @JvmStatic
        fun onNewComment(fragment: StoryCommentsFragment, model: NewCommentModel): Any = fragment.onNewComment(model)

        /** The key under which the screen's navigation entry is handed a [NewCommentModel] to take on. */
        const val ARG_NEW_COMMENT = "newComment"

        /**
         * These are the keys of the arguments read by isVideoItem, isLifestyle and storyId; a host
         * must put them under these names.
         */
        const val ARG_STORY_ID = "storyId"
        const val ARG_IS_VIDEO_ITEM = "isVideoItem"
        const val ARG_IS_LIFESTYLE = "isLifestyle"
    }
}
