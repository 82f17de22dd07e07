/*
 * Binds one user comment from the comment history into a list row: author, date, body, reactions,
 * reply and report controls, and an optional nested list of replies. Expansion state is read from
 * a HashMap keyed by adapter position that the holder receives and does not own. That map drives
 * both the replies list and the expand arrow. Each bind builds a fresh FeedViewModel adapter for
 * the replies, handing it the same callbacks and dependencies, so nested replies are set up the
 * same way.
 */
package comments.replies

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewbinding.ConfigRetryPolicy
import ch.valneZa.i20Min.R
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.model.CommentHistoryModel
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.domain.usecase.FeedType
import ch.valneza.unity.comments.misc.extensions.serializeToStringMap
import ch.valneza.unity.comments.misc.extensions.getAvatarUrlWithDefaultHolder
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unity.comments.ui.widget.CommentsRatingView
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.misc.extensions.loadRoundImageWith
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import com.google.gson.Gson
import com.onetrust.otpublishers.headless.UI.fragment.i2_2
import compat.ShadowColorCompat
import gamification.GamificationTracker
import ch.valneZa.i20Min.base.ui.TabStyle

/**
 * replyExpandedStates may be null; a null map, or a missing position, is treated as collapsed
 * everywhere in this class.
 */
class CommentViewHolder2(
    private val binding: ConfigRetryPolicy,
    private val onClickCallback: (data: CommentHistoryModel) -> Unit,
    private val onRateCallback: (data: CommentHistoryModel.UserComment) -> Unit,
    private val replyExpandedStates: HashMap<Int, Boolean>? = null,
    private val sendComplaintComment: (newReportData: NewCommentModel) -> Unit,
    private val commentsTDATrackingManager: CommentsTDATrackingManager,
    private val repository: UnityCommentsRepository,
    private val preferences: CommentsPreferences,
    private val trackingManager: UnityTrackingManager,
    private val gamification: GamificationTracker,
    private val tabStyle: TabStyle,
    private val articleActivityRepository: ArticleActivityRepository,

    ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One Gson instance per holder, reused on every bind to parse the reactions string.
     */
    private val gson = Gson()

    /**
     * Runs once per holder, so the post-comment view gets its dependencies before any onBind call
     * reaches its own onBind.
     */
    init {
        binding.chiCommentContainer.iucUnityPostCommentView.initViewModel(
            commentsTDATrackingManager,
            repository,
            trackingManager,
            gamification,
            tabStyle,
            articleActivityRepository,
        )
    }

    /**
     * Returns the replies to show, or null when there are none or the row is collapsed; the caller
     * passes null straight to submitList.
     */
    fun getVisibleReplies(comment: CommentHistoryModel.UserComment?): List<CommentHistoryModel>? {
        // Both a null list and an empty list give null, so the caller only has to check one case.
        if (comment?.replies == null || (comment.replies?.isNotEmpty() != true)) return null
        // bindingAdapterPosition is NO_POSITION (-1) while the holder is detached; that key is
        // normally absent, so the row reads as collapsed.
        return if (replyExpandedStates?.get(bindingAdapterPosition) == true) {
            comment.replies
        } else {
            null
        }
    }

    /**
     * Update the arrow to show if the children are hidden or visible
     */
    fun updateExpandArrow() {
        // Only the end drawable slot is set, and the zeros clear the other three; a missing or
        // null state shows the down arrow.
        binding.chiMoreCommentsTextView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (replyExpandedStates?.get(bindingAdapterPosition) == true)
                R.drawable.ic_arrow_up
            else R.drawable.ic_arrow_down, 0
        )
    }

    fun onBind(
        getData: CommentHistoryModel.UserComment?,
        hideParentPost: Boolean = false,
        openCommentingRulesCallback: (() -> Unit)
    ) {
        // All binding happens only for a non-null comment.
        if (getData != null) {
            binding.root.setOnClickListener { onClickCallback(getData) }

            // repliesCount fills the format argument of the count string, for example 3 gives the
            // text for three replies.
            binding.chiMoreCommentsTextView.text =
                binding.chiMoreCommentsTextView.context.getString(
                    R.string.AllCommentsCount, getData.repliesCount
                )
            updateExpandArrow()
            // A tap on the counter passes this comment to onRateCallback.
            binding.chiMoreCommentsTextView.setOnClickListener { onRateCallback(getData) }

            binding.chiCommentContainer.iucAvatarImageView.loadRoundImageWith(getData.authorAvatar.getAvatarUrlWithDefaultHolder(itemView.context))

            val getVisibleReplies = getVisibleReplies(getData)

            // Example: repliesCount 5 while collapsed gives a visible size of 0, and 5 != 0, so
            // the counter shows. The same 5 while expanded shows because the expanded check is
            // true. In effect the counter shows whenever repliesCount > 0.
            binding.chiMoreCommentsTextView.beVisibleIf(
                getData.repliesCount > 0 &&
                        (getData.repliesCount != (getVisibleReplies?.size ?: 0) || replyExpandedStates?.get(bindingAdapterPosition) == true)

            )

            // The divider follows the counter, so both appear or disappear together.
            binding.chiDivider.beVisibleIf(binding.chiMoreCommentsTextView.isVisible())
            binding.chiRepliesRecyclerView.beVisibleIf(
                getVisibleReplies?.isNotEmpty() == true
            )

            // A new adapter is created on every bind, so nothing from an earlier comment's replies
            // is carried over.
            val subCommentsAdapter = FeedViewModel(
                onClickCallback,
                onRateCallback,
                openCommentingRulesCallback,
                sendComplaintComment,
                commentsTDATrackingManager,
                repository,
                preferences,
                trackingManager,
                gamification,
                tabStyle,
                articleActivityRepository,
            )
            binding.chiRepliesRecyclerView.run {
                layoutManager = LinearLayoutManager(context)
                // Submitting null clears the list when the row is collapsed or has no replies.
                subCommentsAdapter.submitList(getVisibleReplies)
                adapter = subCommentsAdapter
            }
            itemView.findViewById<View>(2131428505)?.beGone()

            // INVISIBLE keeps the view's space in the layout, while GONE removes it.
            // hideParentPost therefore decides whether that gap remains.
            if (hideParentPost) {
                itemView.findViewById<View>(2131428503)?.beInvisible()
            } else {
                itemView.findViewById<View>(2131428503)?.beGone()
            }
            itemView.findViewById<View>(2131428508)?.beGone()

            binding.chiCommentContainer.let { chiCommentContainer ->
                chiCommentContainer.iucReportBtnTextView.text =
                    chiCommentContainer.root.context.getUnityString("ReportUser")
                chiCommentContainer.iucReportBtnTextView.setOnClickListener(i2_2(chiCommentContainer, 2))
                // The author's nickname is handed to the reply listener.
                val isCreatorUserName = getData.authorNickname
                val livingEnabled = getData.article.commentingEnabled
                chiCommentContainer.iucReplyToCommentTextView.text =
                    chiCommentContainer.root.context.getUnityString("ReplyComment")
                // The reply action only shows when the comment's article has commenting enabled.
                chiCommentContainer.iucReplyToCommentTextView?.beVisibleIf(livingEnabled)
                chiCommentContainer.iucReplyToCommentTextView.setOnClickListener(
                    ReplyToCommentClickListener(chiCommentContainer, isCreatorUserName)
                )
                // Throws if the article id is null. The comment id is passed for both id
                // parameters.
                chiCommentContainer.iucUnityPostCommentView.onBind(
                    getData.article.id!!,
                    getData.id,
                    getData.id,
                    false,
                    sendComplaintComment,
                    openCommentingRulesCallback
                )
            }

            itemView.findViewById<TextView>(2131427876)?.text = getData.authorNickname
            // A null createdAt sets null text, which a TextView shows as empty.
            itemView.findViewById<TextView>(2131427879)?.run {
                text =
                    getData.createdAt?.let { TimeUtils.Format.convertPubDateToDisplayInBottomFormat(it) }
            }
            itemView.findViewById<TextView>(2131427878)?.text = getData.body

            // The ratings block is bound only when a reactions string exists; otherwise the elvis
            // branch hides the ratings card.
            getData.reactions?.let { stringReactions ->
                val ratings = stringReactions.serializeToStringMap(gson)
                // The user counts as having reacted only when userReaction is neither null nor
                // empty.
                itemView.findViewById<CommentsRatingView>(2131427889)?.setRatings(
                    UnityComments.UnityComment(
                        isUserReacted = getData.userReaction.isNullOrEmpty().not(),
                        userReaction = getData.userReaction
                    ),
                    ratings,
                    preferences,
                    false,
                    FeedType.General,
                )

                // A tap on the ratings card also goes to onRateCallback with this comment.
                itemView.findViewById<View>(2131429141)?.setOnClickListener {
                    onRateCallback(getData)
                }

                // Colour, headline and details of the most-popular reaction are copied from the
                // ratings view into the two text views, if that view provides them.
                itemView.findViewById<CommentsRatingView>(2131427889)?.mostPopularText?.run {
                    itemView.findViewById<TextView>(2131428501)?.setTextColor(this.textColor)
                    itemView.findViewById<TextView>(2131428501)?.text = this.textPopular
                    itemView.findViewById<TextView>(2131428502)?.text = this.detailsText
                }
                // The shadow colour is applied only on Android P (API 28) and newer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    itemView.findViewById<View>(2131429141)?.run {
                        ShadowColorCompat.setShadowColor(
                            ContextCompat.getColor(itemView.context, 2131099830),
                            this
                        )
                    }
                }
                // The card is made visible only after its ratings, click handler and shadow are
                // set.
                itemView.findViewById<View>(2131429141)?.visibility =
                    View.VISIBLE
            } ?: run {
                itemView.findViewById<View>(2131429141)?.visibility =
                    View.GONE
            }
            // The background colour is set whether or not reactions exist, including when the card
            // is gone.
            itemView.findViewById<CardView>(2131429141)?.run {
                setCardBackgroundColor(
                    itemView.context.getColorCompat(
                        2131101100
                    )
                )
            }
        }
    }
}
