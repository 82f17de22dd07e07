/*
 * Supplies the adapter for the short comments list under a story. It passes nearly all of its
 * dependencies to StoryCommentsAdapter and changes only three things: when the list is hidden,
 * which layout each item gets, and how the footer row is created and bound. View types are layout
 * resource IDs, so getItemViewType and onCreateViewHolder must use the same IDs.
 */
package ch.valneza.unity.comments.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.domain.usecase.FeedType
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unity.comments.ui.viewholders.AllCommentsViewHolder
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneZa.i20Min.base.ui.TabStyle
import gamification.GamificationTracker

/**
 * allCommentsClickCallback is kept as a property as well as passed on as
 * openStoryCommentsCallback, because onBindViewHolder needs it again for the footer row.
 */
@Suppress("LongParameterList")
class StoryDetailsCommentsAdapter(
    private val allCommentsClickCallback: () -> Unit,
    sendComplaintComment: (model: NewCommentModel) -> Unit,
    openCommentingRulesCallback: () -> Unit,
    communityCallback: ((comment: UnityComments.UnityComment) -> Unit)? = null,
    storyIdCallback: () -> String,
    isVideoItem: Boolean,
    commentsTDATrackingManager: CommentsTDATrackingManager,
    repository: UnityCommentsRepository,
    preferences: CommentsPreferences,
    trackingManager: UnityTrackingManager,
    adStateManager: AdStateManager,
    isLifestyle: Boolean = false,
    stylingRateFeedType: FeedType,
    gamification: GamificationTracker,
    tabStyle: TabStyle,
    articleActivityRepository: ArticleActivityRepository,
) : StoryCommentsAdapter(
    openStoryCommentsCallback = allCommentsClickCallback,
    sendComplaintCommentCallback = sendComplaintComment,
    openCommentingRulesCallback = openCommentingRulesCallback,
    showCommentReactionsCallback = communityCallback,
    getStoryIdCallback = storyIdCallback,
    isVideoItem = isVideoItem,
    commentsTDATrackingManager = commentsTDATrackingManager,
    commentValidateRepository = repository,
    preferences = preferences,
    trackingManager = trackingManager,
    adStateManager = adStateManager,
    gamification = gamification,
    tabStyle = tabStyle,
    articleActivityRepository = articleActivityRepository,
    isLifestyle = isLifestyle,
    stylingRateFeedType = stylingRateFeedType,
) {
    override fun getItemCount(): Int {
        val itemCount: Int = super.getItemCount()
        // With commenting disabled, a list of fewer than three items is reported as empty, so
        // nothing is drawn. For example, disabled with 2 items gives 0 and disabled with 3 gives
        // 3. With commenting enabled, even 1 item gives 1.
        return if (!isCommentingEnabled && itemCount < 3) {
            0
        } else itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // The returned layout ID doubles as the view type. Any model that is not a header, footer
        // or ad is shown as a plain comment row.
        return when (getItem(position)) {
            is CommentModel.CommentsHeader -> R.layout.item_unity_new_comment
            is CommentModel.CommentsFooter -> R.layout.item_unity_all_comments
            is CommentModel.CommentAd -> R.layout.item_unity_comment_ad_container
            else -> R.layout.item_unity_comment
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only footer holders are bound here, using footer styling that is null until a style
        // model is set. Every other holder is bound by the superclass.
        when (holder) {
            is AllCommentsViewHolder -> holder.onBind(
                clickCallback = allCommentsClickCallback,
                styleModel = commentsStyleModel?.commentsFooterStyle
            )

            else -> super.onBindViewHolder(holder, position)
        }
    }

    // Only the footer layout ID is handled here. The header, ad and comment IDs go to the
    // superclass unchanged.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        R.layout.item_unity_all_comments -> AllCommentsViewHolder(parent)
        else -> super.onCreateViewHolder(parent, viewType)
    }
}
