/*
 * A hand-written ViewBinding that wraps whichever teaser layout it is given and looks up a fixed
 * set of child views by id once, at bind time. Every field is nullable because a view whose id is
 * absent from that layout is simply stored as null, so callers must null-check each one. The
 * companion's inflate overloads are the only way to build an instance: they inflate the layout and
 * then bind it.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.video.widget.NowTeaserExoPlayer

import androidx.viewbinding.ViewBinding

/**
 * The constructor is private, so instances come only from inflate; fields are vals and keep the
 * lookups made at bind time.
 */
class ArticleViewBinding private constructor(
    val rootView: View,
    val guideline: View? = null,
    val kickword: TextView? = null,
    val logo: ImageView? = null,
    val parentArticleConstraint: ConstraintLayout? = null,
    val playImageView: ImageView? = null,
    val subtitle: AppCompatTextView? = null,
    val subtitleHolder: View? = null,
    val thumbnail: ImageView? = null,
    val title: AppCompatTextView? = null,
    val abiItemWebViewStub: ViewStub? = null,
    val abiItemWebView: View? = null,
    val community: ArticleCommunityBinding? = null,
    val duration: TextView? = null,
    val durationDelimiter: View? = null,
    val videoPlaySmall: View? = null,
    val contentMarker: ImageView? = null,
    val teaserExoPlayer: NowTeaserExoPlayer? = null,
    val articleVisitors: TextView? = null,
    val teaserNumber: TextView? = null,
    val videoPanel: View? = null,
) : ViewBinding {
    override fun getRoot(): View {
        return rootView
    }

    companion object {
        /**
         * The parent is passed only for layout params; attachToRoot is false, so the caller (for
         * example a RecyclerView) attaches the view itself.
         */
        fun inflate(inflater: LayoutInflater, layoutResId: Int, parent: ViewGroup?): ArticleViewBinding {
            val view = inflater.inflate(layoutResId, parent, false)
            return bind(view!!)
        }

        /**
         * Convenience overload that builds the inflater from the context and delegates to the
         * inflater version.
         */
        fun inflate(context: Context, layoutResId: Int, parent: ViewGroup?): ArticleViewBinding {
            val inflater = LayoutInflater.from(context)
            return inflate(inflater, layoutResId, parent)
        }

        /**
         * Field names do not always match the ids: duration reads videoPanelDuration,
         * durationDelimiter reads videoPanelDelimiter, teaserExoPlayer reads nltPlayerView, and
         * contentMarker comes from the base module's R class, not this module's.
         */
        private fun bind(view: View): ArticleViewBinding {
            return ArticleViewBinding(
                view,
                view.findViewById<View>(R.id.guideline),
                view.findViewById<TextView>(R.id.kickword),
                view.findViewById<ImageView>(R.id.logo),
                view.findViewById<ConstraintLayout>(R.id.parentArticleConstraint),
                view.findViewById<ImageView>(R.id.playImageView),
                view.findViewById<AppCompatTextView>(R.id.subtitle),
                view.findViewById<View>(R.id.subtitleHolder),
                view.findViewById<ImageView>(R.id.thumbnail),
                view.findViewById<AppCompatTextView>(R.id.title),
                view.findViewById<ViewStub>(R.id.abiItemWebViewStub),
                view.findViewById<View>(R.id.abiItemWebView),
                ArticleCommunityBinding.bind(view),
                view.findViewById<TextView>(R.id.videoPanelDuration),
                view.findViewById<View>(R.id.videoPanelDelimiter),
                view.findViewById<View>(R.id.videoPlaySmall),
                view.findViewById<ImageView>(ch.valneZa.i20Min.base.R.id.contentMarker),
                view.findViewById<NowTeaserExoPlayer>(R.id.nltPlayerView),
                view.findViewById<TextView>(R.id.articleVisitors),
                view.findViewById<TextView>(R.id.teaserNumber),
                view.findViewById<View>(R.id.videoPanel)
            )
        }
    }
}
