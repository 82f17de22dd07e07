/*
 * Gives typed access to the views of a radio widget row. inflate inflates the chosen layout
 * without attaching it and passes the root to bind, which runs the constructor. The constructor
 * resolves every id against that root once and keeps the result, or null when the layout lacks the
 * id.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import ch.valneZa.i20Min.R

/**
 * Binding shared by item_radio and item_radio_big. The two layouts hold different subsets of the
 * views, so every view is looked up once and may be null.
 */
class RadioWidgetBinding private constructor(private val rootView: View) : ViewBinding {

    /**
     * Each lookup runs once at construction, so reading these properties later does no further
     * view search.
     */
    val irMainView: CardView? = rootView.findViewById(R.id.irMainView)
    val widgetButton: TextView? = rootView.findViewById(R.id.widgetButton)
    val widgetTitle: TextView? = rootView.findViewById(R.id.widgetTitle)
    val widgetIcon: ImageView? = rootView.findViewById(R.id.widgetIcon)
    val widgetImageFrame: ImageView? = rootView.findViewById(R.id.widgetImageFrame)
    val widgetAnimationFrame: SquareWelveRioView? = rootView.findViewById(R.id.widgetAnimationFrame)
    val vpPreviewImageView: ImageView? = rootView.findViewById(R.id.vpPreviewImageView)
    val vpPlayPauseImageView: ImageView? = rootView.findViewById(R.id.vpPlayPauseImageView)
    val itrcSongTextView: TextView? = rootView.findViewById(R.id.itrcSongTextView)
    val itrcAuthorTextView: TextView? = rootView.findViewById(R.id.itrcAuthorTextView)
    val itrcLiveTextView: TextView? = rootView.findViewById(R.id.itrcLiveTextView)

    /**
     * The root passed to bind, returned unchanged.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java callers write RadioWidgetBinding.inflate without going through the
         * companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, layoutRes: Int, parent: ViewGroup?): RadioWidgetBinding =
            bind(inflater.inflate(layoutRes, parent, false))

        /**
         * Wraps an already inflated view; the layout it came from decides which properties are
         * non-null.
         */
        @JvmStatic
        fun bind(rootView: View): RadioWidgetBinding = RadioWidgetBinding(rootView)
    }
}
