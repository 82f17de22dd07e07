package app.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.core.view.MenuItemCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Alpha of a picture tab that is not the selected one. */
private const val UNSELECTED_PICTURE_ALPHA = 153

/**
 * Shows the picture at [url] as this tab's icon, cut to a circle of [sizePx]. The picture keeps
 * its colours (no tint); when [notSelected], it is shown dimmed. [valsavel] is the bar's valsavel
 * mode, in which the picture looks the same.
 */
fun MenuItem.loadRoundImage(context: Context, url: String?, notSelected: Boolean, sizePx: Int, valsavel: Boolean) {
    val item = this
    Glide.with(context).asBitmap().load(url).override(sizePx).circleCrop()
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                MenuItemCompat.setIconTintList(item, null)
                item.icon = BitmapDrawable(context.resources, resource).apply {
                    if (notSelected) alpha = UNSELECTED_PICTURE_ALPHA
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
}

/**
 * Shows the picture at [url] as this tab's icon at [sizePx], tinted by [colors] for [states]
 * (the same order as a ColorStateList); null [states] show it untinted.
 */
fun MenuItem.loadImage(context: Context, url: String, sizePx: Int, colors: IntArray, states: Array<IntArray>?) {
    val item = this
    Glide.with(context).asBitmap().load(url).override(sizePx)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                MenuItemCompat.setIconTintList(item, states?.let { ColorStateList(it, colors) })
                item.icon = BitmapDrawable(context.resources, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
}
