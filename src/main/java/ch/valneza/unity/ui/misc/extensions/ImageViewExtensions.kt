package ch.valneza.unity.ui.misc.extensions

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

private fun RequestBuilder<Drawable>.reportTo(onImageState: ((ImageLoadingState) -> Unit)?): RequestBuilder<Drawable> {
    if (onImageState == null) return this
    return listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onImageState(ImageLoadingState.Error(e))
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onImageState(ImageLoadingState.Success)
            return false
        }
    })
}

/**
 * Loads [url], showing the colour [placeholderHexColor] (e.g. "#F7F7F7") until it is there. With
 * [forceLoadNow] the image is fetched right away, skipping the memory cache.
 */
fun ImageView.loadImageWithPlaceholder(
    url: String?,
    placeholderHexColor: String? = null,
    forceLoadNow: Boolean = false,
    centerCrop: Boolean = false,
    fadeIn: Boolean = false,
    onImageState: ((ImageLoadingState) -> Unit)? = null
) {
    val placeholder = ColorDrawable(placeholderHexColor.parseColor())
    var request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
        .skipMemoryCache(forceLoadNow)
    if (centerCrop) request = request.centerCrop()
    if (fadeIn) request = request.transition(DrawableTransitionOptions.withCrossFade())
    request.reportTo(onImageState)
        .into(this)
}

/** Loads [url] into a view that a RecyclerView reuses: the old image is cleared first. */
fun ImageView.loadImageRecycler(url: String?, centerCrop: Boolean = false, onImageState: ((ImageLoadingState) -> Unit)? = null) {
    Glide.with(this).clear(this)
    var request = Glide.with(this).load(url)
    if (centerCrop) request = request.centerCrop()
    request.reportTo(onImageState).into(this)
}

/** Loads a round image; a given [placeholder] shows until then and on error. */
fun ImageView.loadRoundImageWith(imageUrl: String?, @DrawableRes placeholder: Int? = null) {
    var request = Glide.with(this).load(imageUrl).circleCrop()
    if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

/** Loads a round image that needs the session [cookie]; [placeholder] shows until then and on error. */
fun ImageView.loadRoundImageWithCookie(url: String?, @DrawableRes placeholder: Int, cookie: String?) {
    val model: Any? = if (url.isNullOrEmpty() || cookie.isNullOrEmpty()) url
    else GlideUrl(url, LazyHeaders.Builder().addHeader("Cookie", cookie).build())
    Glide.with(this).load(model).placeholder(placeholder).error(placeholder).circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
}

/** Loads [url]; on error the view is cleared. */
fun ImageView.loadImageWithErrorHolder(url: String?) {
    Glide.with(this).load(url).error(ColorDrawable(android.graphics.Color.TRANSPARENT)).into(this)
}

fun ImageView.loadImageNoCache(url: String?) {
    Glide.with(this).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
}

/** Loads [url] into a view [height] px high and [height] / [ratio] px wide (ratio = height : width). */
fun ImageView.loadImageWithAspectRatio(url: String?, ratio: Float, height: Int) {
    if (ratio > 0f && height > 0) {
        layoutParams = layoutParams?.apply {
            this.height = height
            width = (height / ratio).toInt()
        }
    }
    Glide.with(this).load(url).fitCenter().into(this)
}
