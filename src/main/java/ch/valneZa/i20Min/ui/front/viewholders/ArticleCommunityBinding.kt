package ch.valneZa.i20Min.ui.front.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ch.valneZa.i20Min.R

/**
 * The community bar of an article row (likes, comments, shares and the more menu). Rows without
 * the bar have no such views, and bind gives null for them.
 */
class ArticleCommunityBinding private constructor(
    val likeImg: ImageView?,
    val likeCount: TextView?,
    val commentsImg: ImageView?,
    val commentsCount: TextView?,
    val sharesImg: ImageView?,
    val sharesCount: TextView?,
    val menuExpand: ImageView?
) {
    companion object {
        fun bind(view: View): ArticleCommunityBinding? {
            val binding = ArticleCommunityBinding(
                view.findViewById(R.id.likeImg),
                view.findViewById(R.id.likeCount),
                view.findViewById(R.id.commentsImg),
                view.findViewById(R.id.commentsCount),
                view.findViewById(R.id.sharesImg),
                view.findViewById(R.id.sharesCount),
                view.findViewById(R.id.menuExpand)
            )
            return if (binding.likeImg == null && binding.commentsImg == null && binding.sharesImg == null &&
                binding.menuExpand == null
            ) null else binding
        }
    }
}
