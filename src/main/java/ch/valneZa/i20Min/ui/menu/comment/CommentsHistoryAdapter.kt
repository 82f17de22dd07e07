/*
 * Turns paged CommentHistoryModel items into two kinds of rows: a bold text row for an article
 * header, and a vertical row holding one inflated comment view followed by one indented view per
 * reply. Views are built in code in onCreateViewHolder and filled in onBindViewHolder through
 * bindComment, which also wires each "React" action to the callback handed in by the fragment. The
 * DIFF callback lets the paged list match items by subtype and id when a new page list arrives.
 */
package ch.valneZa.i20Min.ui.menu.comment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.model.CommentHistoryModel
import ch.valneza.unity.comments.ui.viewholders.commentTime

/**
 * The rows of the comment history: each article's title, then the comments there (author, time,
 * how many replied, text), each followed by its replies, indented; a comment's or reply's "React"
 * runs [onReactions].
 */
class CommentsHistoryAdapter(
    private val onReactions: (CommentHistoryModel.UserComment) -> Unit
) : PagedListAdapter<CommentHistoryModel, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Only headers get ARTICLE; comments and null placeholders of the paged list both get COMMENT.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is CommentHistoryModel.ArticleHeader) ARTICLE else COMMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header rows are a plain TextView with padding on three sides, none at the bottom, so the
        // title sits close to the comments under it.
        val view = if (viewType == ARTICLE) {
            TextView(parent.context).apply {
                val padding = resources.getDimensionPixelSize(R.dimen.margin_normal)
                setPadding(padding, padding, padding, 0)
                setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            // A comment row always starts with exactly one comment view at index 0;
            // onBindViewHolder relies on that layout.
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(commentView(this))
            }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Inflated without attaching; the reply and report actions are hidden, since the history only
     * offers reactions.
     */
    private fun commentView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_unity_comment, parent, false).apply {
            requireViewById<View>(R.id.iuc_reply_text_view).visibility = View.GONE
            requireViewById<View>(R.id.iuc_report_text_view).visibility = View.GONE
        }

    /**
     * The time line combines the creation time with the reply count through commentTime; the
     * listener is set anew on each bind, so a recycled view reacts for the current item.
     */
    private fun bindComment(view: View, item: CommentHistoryModel.UserComment) {
        view.requireViewById<TextView>(R.id.iuc_author_text_view).text = item.authorNickname
        view.requireViewById<TextView>(R.id.iuc_time_text_view).text = view.resources.commentTime(item.createdAt, item.repliesCount)
        view.requireViewById<TextView>(R.id.iuc_body_text_view).text = item.body
        view.requireViewById<View>(R.id.iuc_reactions_text_view).setOnClickListener { onReactions(item) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position)) {
            is CommentHistoryModel.ArticleHeader -> (view as TextView).text = item.title
            is CommentHistoryModel.UserComment -> {
                val row = view as ViewGroup
                bindComment(row.getChildAt(0), item)
                // A recycled row still holds the reply views of its last comment; everything after
                // index 0 is dropped first, e.g. a row with 4 children loses 3, and a row with
                // only its comment view removes none.
                row.removeViews(1, row.childCount - 1)
                // Only replies that are UserComment are shown, and a null reply list counts as
                // empty.
                item.replies.orEmpty().filterIsInstance<CommentHistoryModel.UserComment>().forEach { reply ->
                    row.addView(commentView(row).apply {
                        // Each reply's start padding is three times the inflated one, e.g. 16px
                        // becomes 48px, which indents it under its comment.
                        setPaddingRelative(paddingStart * 3, paddingTop, paddingEnd, paddingBottom)
                        bindComment(this, reply)
                    })
                }
            }
            // A placeholder that has not loaded yet leaves the row as it is.
            null -> Unit
        }
    }

    private companion object {
        const val ARTICLE = 0
        const val COMMENT = 1

        /**
         * Items are the same only when both are of the same subtype with equal ids, so a header
         * and a comment sharing an id never match; contents are compared with equals.
         */
        val DIFF = object : DiffUtil.ItemCallback<CommentHistoryModel>() {
            override fun areItemsTheSame(oldItem: CommentHistoryModel, newItem: CommentHistoryModel) = when {
                oldItem is CommentHistoryModel.UserComment && newItem is CommentHistoryModel.UserComment -> oldItem.id == newItem.id
                oldItem is CommentHistoryModel.ArticleHeader && newItem is CommentHistoryModel.ArticleHeader -> oldItem.id == newItem.id
                else -> false
            }

            override fun areContentsTheSame(oldItem: CommentHistoryModel, newItem: CommentHistoryModel) = oldItem == newItem
        }
    }
}
