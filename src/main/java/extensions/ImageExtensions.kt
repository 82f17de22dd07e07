package extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Plays the animated GIF at [url] in the view; a null URL clears it. */
fun ImageView.loadGifImage(url: String?) {
    Glide.with(this).clear(this)
    if (url == null) {
        setImageDrawable(null)
        return
    }
    Glide.with(this).asGif().load(url).into(this)
}
