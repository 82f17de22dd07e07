/*
 * Feeds a paged list of comment models into a RecyclerView, turning each model kind into a row
 * type keyed by its layout id and binding it through the matching holder. The host submits pages
 * with submitList, while setCommentsStyle and setNewCommentsWall store state that each later bind
 * reads and then force a full rebind. Ad rows take their views from a cache that lives until the
 * adapter leaves its RecyclerView. DIFF decides which rows are kept in place across page updates.
 */
package ch.valneza.unity.comments.ui.adapter

import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.domain.usecase.FeedType
import ch.valneza.unity.comments.misc.utils.CommentAdsHoldersCache
import ch.valneza.unity.comments.model.CommentsStyleModel
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unity.comments.ui.viewholders.AllCommentsViewHolder
import ch.valneza.unity.comments.ui.viewholders.CommentAdSlotViewHolder
import ch.valneza.unity.comments.ui.viewholders.CommentViewHolder
import ch.valneza.unity.comments.ui.viewholders.NewCommentViewHolder
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import gamification.GamificationTracker

/**
 * The comments of a story, page by page: the header (count, new comment), the comments with their
 * replies, ad places between them and the footer. The layout id of a row is its view type.
 */
@Suppress("LongParameterList")
open class StoryCommentsAdapter(
    private val openStoryCommentsCallback: () -> Unit,
    private val sendComplaintCommentCallback: (model: NewCommentModel) -> Unit,
    private val openCommentingRulesCallback: () -> Unit,
    private val showCommentReactionsCallback: ((comment: UnityComments.UnityComment) -> Unit)? = null,
    private val getStoryIdCallback: () -> String,
    protected val isVideoItem: Boolean,
    protected val commentsTDATrackingManager: CommentsTDATrackingManager,
    protected val commentValidateRepository: UnityCommentsRepository,
    protected val preferences: CommentsPreferences,
    protected val trackingManager: UnityTrackingManager,
    protected val adStateManager: AdStateManager,
    protected val gamification: GamificationTracker,
    protected val tabStyle: TabStyle,
    protected val articleActivityRepository: ArticleActivityRepository,
    protected val isLifestyle: Boolean = false,
    protected val stylingRateFeedType: FeedType = FeedType.General,
) : PagedListAdapter<CommentModel, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Read on every bind, so a new style reaches all rows only through the rebind in
     * setCommentsStyle.
     */
    var commentsStyleModel: CommentsStyleModel? = null
        protected set

    /** Whether the story takes comments, as the list's header says; false before it is loaded. */
    val isCommentingEnabled: Boolean
        get() = (currentList?.snapshot()?.firstOrNull { it is CommentModel.CommentsHeader } as? CommentModel.CommentsHeader)
            ?.commentsEnabled.toBoolean()

    /** The login wall shown instead of the new-comment entry: its page and the page's script bridge. */
    private var newCommentsWall: NewCommentViewHolder.Wall? = null

    /** Shows [list]; [commentsCount] is how many comments of it are the readers'. */
    fun submitList(commentsCount: Int, list: PagedList<CommentModel>?) {
        // Stored before the list is handed on, so the count read later belongs to the list being
        // shown.
        loadedCommentsCount = commentsCount
        submitList(list)
    }

    var loadedCommentsCount: Int = 0
        private set

    /** The ad places' holders, kept while the list lives, so each place loads its ads once. */
    private val adsHoldersCache by lazy { CommentAdsHoldersCache(adStateManager) }

    /**
     * A null page clears the wall. Either way the header is rebound, and its holder then shows or
     * hides the web view.
     */
    fun setNewCommentsWall(wallHtml: String? = null, jsInterface: Any? = null, jsInterfaceName: String? = null) {
        newCommentsWall = wallHtml?.let { NewCommentViewHolder.Wall(it, jsInterface, jsInterfaceName) }
        notifyDataSetChanged()
    }

    fun setCommentsStyle(styleModel: CommentsStyleModel?) {
        commentsStyleModel = styleModel
        notifyDataSetChanged()
    }

    /**
     * A paged placeholder gives a null item, which falls to the comment layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CommentModel.CommentsHeader -> R.layout.item_unity_new_comment
        is CommentModel.CommentsFooter -> R.layout.item_unity_all_comments
        is CommentModel.CommentAd -> R.layout.item_unity_comment_ad_container
        else -> R.layout.item_unity_comment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_unity_new_comment -> NewCommentViewHolder(parent)
        R.layout.item_unity_all_comments -> AllCommentsViewHolder(parent)
        R.layout.item_unity_comment_ad_container -> CommentAdSlotViewHolder(parent)
        else -> CommentViewHolder(parent)
    }

    /**
     * A holder is bound only when its item has the kind it expects, so a placeholder row in a
     * comment holder gets no bind. The footer holder binds whatever its item is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            // The story id is read when the tap happens, not when the row is bound, so the new
            // comment goes to the story current at that moment.
            holder is NewCommentViewHolder && item is CommentModel.CommentsHeader -> holder.onBind(
                item, commentsStyleModel,
                onNewComment = { sendComplaintCommentCallback(NewCommentModel(getStoryIdCallback())) },
                onRules = openCommentingRulesCallback,
                wall = newCommentsWall
            )
            // isCommentingEnabled scans the loaded snapshot on each bind, so replies turn off as
            // soon as a header saying so is loaded.
            holder is CommentViewHolder && item is CommentModel.UserComment ->
                holder.onBind(item, commentsStyleModel, showCommentReactionsCallback, getStoryIdCallback(), isCommentingEnabled, sendComplaintCommentCallback)
            holder is AllCommentsViewHolder -> holder.onBind(openStoryCommentsCallback, commentsStyleModel?.commentsFooterStyle)
            // The cache hands back the holder kept for this ad item, so scrolling away and back
            // shows the same ad view without loading it again.
            holder is CommentAdSlotViewHolder && item is CommentModel.CommentAd ->
                holder.onBind(adsHoldersCache.getHolder(holder.itemView as ViewGroup, item))
        }
    }

    /**
     * Dropping the cached ad holders here means a later reattach starts with fresh ones that load
     * their ads again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        adsHoldersCache.clear()
    }

    companion object {
        /** A text for the adapter (DispatchingCallback kind 0): its one text input, the new-comment wall's page. */
        fun onTextReceived(adapter: StoryCommentsAdapter, text: String) = adapter.setNewCommentsWall(text)

        /**
         * User comments match by id, so an edited comment keeps its row. Other kinds match by
         * class, and ads also by equality. For example, two headers with counts 4 and 5 are the
         * same item with different contents and are rebound in place, while two unequal ads are a
         * removal plus an insertion.
         */
        private val DIFF = object : DiffUtil.ItemCallback<CommentModel>() {
            override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean = when {
                oldItem is CommentModel.UserComment && newItem is CommentModel.UserComment -> oldItem.id == newItem.id
                else -> oldItem::class == newItem::class && (oldItem !is CommentModel.CommentAd || oldItem == newItem)
            }

            // Any difference under == rebinds the row.
            override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean = oldItem == newItem
        }
    }
}
