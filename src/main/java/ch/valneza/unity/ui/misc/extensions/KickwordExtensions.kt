package ch.valneza.unity.ui.misc.extensions

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import ch.valneza.unity.ui.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows a teaser's kick word: [text] on [backgroundColor] (a hex colour) in [textColor], framed in
 * [borderColor], with rounded corners when [isRoundedEdges]. A kick word with an [imageUrl] shows
 * that image before the text, [desiredWidth] x [desiredHeight] pixels when given. A kick word with
 * neither text nor image is gone. A text colour that is missing or unreadable leaves the view's own;
 * such a background colour leaves the kick word clear.
 */
fun TextView.setKickWord(
    text: String?,
    backgroundColor: String?,
    imageUrl: String? = null,
    textColor: String? = null,
    borderColor: String? = null,
    isRoundedEdges: Boolean = false,
    desiredWidth: Int? = null,
    desiredHeight: Int? = null
) {
    (getTag(R.id.kickwordImageTarget) as? CustomTarget<*>)?.let { Glide.with(this).clear(it) }
    setTag(R.id.kickwordImageTarget, null)
    setCompoundDrawables(null, null, null, null)

    if (text.isNullOrBlank() && imageUrl.isNullOrBlank()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    this.text = text.orEmpty()

    textColor?.takeIf { it.isNotBlank() }?.let { setTextColor(it.parseColor(currentTextColor)) }

    val density = resources.displayMetrics.density
    background = GradientDrawable().apply {
        setColor(backgroundColor.parseColor())
        if (!borderColor.isNullOrBlank()) setStroke(density.toInt().coerceAtLeast(1), borderColor.parseColor())
        if (isRoundedEdges) cornerRadius = KICKWORD_CORNER_RADIUS_DP * density
    }

    if (!imageUrl.isNullOrBlank()) {
        val width = desiredWidth ?: lineHeight
        val height = desiredHeight ?: lineHeight
        val target = object : CustomTarget<Drawable>(width, height) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, width, height)
                setCompoundDrawables(resource, null, null, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                setCompoundDrawables(null, null, null, null)
            }
        }
        setTag(R.id.kickwordImageTarget, target)
        Glide.with(this).load(imageUrl).into(target)
    }
}

private const val KICKWORD_CORNER_RADIUS_DP = 4f
