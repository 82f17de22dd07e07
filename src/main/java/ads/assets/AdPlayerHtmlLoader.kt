/*
 * Loads adplayer.min.html from the given folder through AdAssetLoader, returning a Try.
 */
package ads.assets

import android.content.Context

class AdPlayerHtmlLoader(
    private val context: Context,
) {
    suspend operator fun invoke(folder: String): Try<String> =
        AdAssetLoader.load(context, folder, "adplayer.min.html")
}
