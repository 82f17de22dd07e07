/*
 * Callback for the header image load: only on Success, and only if feedImage actually holds a
 * drawable, does it post a ProfileActionRunnable with the holder and code 2 onto the image view,
 * so the work runs on the UI thread after the current pass.
 */
package app.feed.viewholders

import app.ui.viewbinding.FeedHeaderPanelBinding
import ch.valneza.unity.ui.feature.ads.ProfileActionRunnable
import ch.valneza.unity.ui.misc.extensions.ImageLoadingState

class ImageLoadedListener(val header: FeedHeaderPanelBinding, val holder: HeaderViewHolder) :
    (ImageLoadingState) -> Unit {

    override fun invoke(state: ImageLoadingState) {

        if (state == ImageLoadingState.Success) {
            header.feedImage.drawable ?: return
            header.feedImage.post(
                ProfileActionRunnable(
                    holder,
                    2
                )
            )
        }
    }
}
