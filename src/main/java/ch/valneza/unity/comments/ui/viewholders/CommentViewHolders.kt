/*
 * Holds the row views of the comments list. Each holder inflates its layout once and fills it in
 * onBind from a model plus the style and callbacks the adapter hands in, so a recycled holder is
 * set again on every bind. Clicks never act here: they call back to the host, mostly with a
 * NewCommentModel. The header can swap its write entry for a WebView login page, and the ad slot
 * moves a shared ad view into itself. commentTime builds the time line of comment rows.
 */
package ch.valneza.unity.comments.ui.viewholders

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.model.CommentsFooterStyle
import ch.valneza.unity.comments.model.CommentsStyleModel
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

/**
 * Inflated without attaching, because the RecyclerView adds the row itself.
 */
private fun ViewGroup.inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

/**
 * A color of 0 means unset, and then the layout's own color stays.
 */
private fun TextView.tint(colorRes: Int) {
    if (colorRes != 0) setTextColor(ContextCompat.getColor(context, colorRes))
}

/** The row above the comments: their count, the entry to write one (or that commenting is closed) and the rules. */
class NewCommentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_unity_new_comment)) {
    private val count: TextView = itemView.requireViewById(R.id.iunc_count_text_view)
    private val newComment: TextView = itemView.requireViewById(R.id.iunc_new_comment_text_view)
    private val rules: TextView = itemView.requireViewById(R.id.iunc_rules_text_view)

    /** A login wall: an HTML page and the script bridge it calls under [jsInterfaceName]. */
    data class Wall(val html: String, val jsInterface: Any?, val jsInterfaceName: String?)

    /**
     * Created on the first wall and reused afterwards; later binds only show or hide it.
     */
    private var wallView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun showWall(wall: Wall?) {
        // The wall takes the place of the write entry, so exactly one of the two is visible.
        newComment.visibility = if (wall == null) View.VISIBLE else View.GONE
        if (wall == null) {
            wallView?.visibility = View.GONE
            return
        }
        // The web view is added once, at child index 1 of the row.
        val web = wallView ?: WebView(itemView.context).also {
            wallView = it
            (itemView as ViewGroup).addView(it, 1)
        }
        web.visibility = View.VISIBLE
        web.settings.javaScriptEnabled = true
        if (wall.jsInterface != null && wall.jsInterfaceName != null) web.addJavascriptInterface(wall.jsInterface, wall.jsInterfaceName)
        // With no base URL, the page is loaded straight from the HTML string.
        web.loadDataWithBaseURL(null, wall.html, "text/html", "UTF-8", null)
    }

    companion object {
        /** A click on "write a comment": runs the row's [action]. */
        @JvmStatic
        fun onClickAction(action: () -> Unit, view: View) = action()

        /** Whether [text] is an e-mail address (MultiActionFunction's kind 0). */
        @JvmStatic
        fun isMail(holder: NewCommentViewHolder, text: String) = android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    fun onBind(
        header: CommentModel.CommentsHeader,
        styleModel: CommentsStyleModel?,
        onNewComment: () -> Unit,
        onRules: () -> Unit,
        wall: Wall? = null
    ) {
        // The total arrives as text, and text that is not a number counts as 0. For example, "12"
        // gives "12 comments" from the plurals, while "n/a" gives the zero form.
        val total = header.totalCount.toIntOrNull() ?: 0
        count.text = itemView.resources.getQuantityString(R.plurals.p3_comments_count, total, total)
        val enabled = header.commentsEnabled.toBoolean()
        newComment.setText(if (enabled) R.string.p3_comments_write else R.string.p3_comments_closed)
        // When commenting is closed the listener is removed, so a tap on the closed notice does
        // nothing.
        newComment.setOnClickListener(if (enabled) View.OnClickListener { onNewComment() } else null)
        rules.setOnClickListener { onRules() }
        // When comments are closed no wall is shown and the closed notice stays visible.
        showWall(wall.takeIf { enabled })
        styleModel?.newCommentStyle?.let {
            if (it.newCommentBackgroundColor != 0) itemView.setBackgroundResource(it.newCommentBackgroundColor)
            // The not-allowed color is used only when closed. Otherwise the tint is 0 and the text
            // color is left as it is.
            newComment.tint(it.commentsNotAllowedTextColor.takeIf { !enabled } ?: 0)
        }
    }
}

/** One comment: its author, time, text and how many replied; "React" opens the reaction sheet, Reply and Report the comment form. */
class CommentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_unity_comment)) {
    private val author: TextView = itemView.requireViewById(R.id.iuc_author_text_view)
    private val time: TextView = itemView.requireViewById(R.id.iuc_time_text_view)
    private val body: TextView = itemView.requireViewById(R.id.iuc_body_text_view)
    private val reactions: TextView = itemView.requireViewById(R.id.iuc_reactions_text_view)
    private val reply: TextView = itemView.requireViewById(R.id.iuc_reply_text_view)
    private val report: TextView = itemView.requireViewById(R.id.iuc_report_text_view)

    fun onBind(
        comment: CommentModel.UserComment,
        styleModel: CommentsStyleModel?,
        onReactions: ((UnityComments.UnityComment) -> Unit)?,
        storyId: String,
        commentingEnabled: Boolean,
        sendComplaintComment: (NewCommentModel) -> Unit
    ) {
        val data = comment.data
        // The labels come through getUnityString by key.
        reply.text = itemView.context.getUnityString("ReplyComment")
        // Report is always available, but Reply only while the story takes comments. Both open the
        // form with the comment's id and author.
        reply.beVisibleIf(commentingEnabled)
        reply.setOnClickListener { sendComplaintComment(NewCommentModel(storyId, data.id, data.authorNickname)) }
        report.text = itemView.context.getUnityString("ReportUser")
        report.setOnClickListener { sendComplaintComment(NewCommentModel(storyId, data.id, data.authorNickname, isComplaint = true)) }
        author.text = data.authorNickname
        // Only first-level comments show a reply count; a reply always shows 0.
        val replies = if (comment.isFirstLevelComment) data.attributes?.replies?.size ?: 0 else 0
        time.text = itemView.resources.commentTime(data.createdAt, replies)
        body.text = data.body
        // Replies are set in from the comment they answer.
        val indent = if (comment.isFirstLevelComment) 0 else itemView.resources.getDimensionPixelSize(R.dimen.margin_normal)
        // The start padding is built from the end padding, not the current start padding, so
        // rebinding a recycled row never adds the indent twice.
        itemView.setPaddingRelative(indent + itemView.paddingEnd, itemView.paddingTop, itemView.paddingEnd, itemView.paddingBottom)
        // With no reactions callback the React label is hidden.
        reactions.visibility = if (onReactions == null) View.GONE else View.VISIBLE
        reactions.setOnClickListener { onReactions?.invoke(data) }
        styleModel?.commentStyle?.let {
            if (it.commentBackgroundColor != 0) itemView.setBackgroundResource(it.commentBackgroundColor)
            author.tint(it.commentAuthorTextColor)
            time.tint(it.commentTimeTextColor)
            body.tint(it.commentTextColor)
        }
    }
}

/** The "all comments" row under a story's first comments. */
class AllCommentsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_unity_all_comments)) {
    fun onBind(clickCallback: () -> Unit, styleModel: CommentsFooterStyle?) {
        itemView.setOnClickListener { clickCallback() }
        styleModel?.let {
            (itemView as TextView).tint(it.buttonTextColor)
            if (it.buttonBackground != 0) itemView.setBackgroundResource(it.buttonBackground)
        }
    }
}

/** The place of an ad between the comments; it shows the ad holder of its place, empty while no ad fills. */
class CommentAdSlotViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_unity_comment_ad_container)) {
    /**
     * The ad view can have only one parent, so it is taken from its old slot before being added
     * here. If it already sits in this slot, nothing is done.
     */
    fun onBind(adHolder: CommentAdViewHolder) {
        val container = itemView as ViewGroup
        if (adHolder.itemView.parent === container) return
        container.removeAllViews()
        (adHolder.itemView.parent as? ViewGroup)?.removeView(adHolder.itemView)
        container.addView(adHolder.itemView)
    }
}

/** A comment's time as the lists show it, followed by how many replied when [replies] is above 0. */
fun Resources.commentTime(createdAt: String?, replies: Int): String {
    // A missing time gives an empty string.
    val created = createdAt?.let { TimeUtils.Format.convertPubDateToDisplayInBottomFormat(it) }.orEmpty()
    // The plural gets both the time and the count. For example, 3 replies picks the "other" form
    // with created and 3, while 0 replies returns the time alone.
    return if (replies > 0) getQuantityString(R.plurals.p3_comments_replies, replies, created, replies) else created
}
