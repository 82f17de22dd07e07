/*
 * Null-tolerant binding helpers: each bind hands its receiver to the given component or binder and
 * does nothing when that argument is null, alongside shorthands for setting visibility.
 */
package app.sdk.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nc0.MediaBinder
import tv.melsadex.sdk.core.components.AssetComponent
import tv.melsadex.sdk.core.components.ImageComponent
import tv.melsadex.sdk.core.components.TextComponent
import tv.melsadex.sdk.renderer.MediaView
import tv.melsadex.sdk.renderer.RichTextView

fun TextView.bind(textComponent: TextComponent?) {
    textComponent?.attach(this)
}

/**
 * GONE also removes the view from layout, unlike INVISIBLE, which keeps its space.
 */
fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * Goes through richAttach rather than attach for rich text targets.
 */
fun RichTextView.bind(textComponent: TextComponent?) {
    textComponent?.richAttach(this)
}

fun ImageView.bind(imageComponent: ImageComponent?) {
    imageComponent?.attach(this)
}

fun View.bind(assetComponent: AssetComponent?) {
    assetComponent?.attach(this)
}

fun MediaView.bind(imageComponent: ImageComponent?) {
    imageComponent?.attach(this)
}

fun MediaView.bind(binder: MediaBinder?) {
    binder?.attach(this)
}
