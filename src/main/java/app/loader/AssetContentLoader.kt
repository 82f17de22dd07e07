/*
 * Loads animation content from the app's assets, reading text or raw bytes depending on the path's
 * extension.
 */
package app.loader

import android.content.Context
import java.io.IOException
import java.io.InputStreamReader
import kotlin.text.Charsets
import content.LottieContent

public class AssetContentLoader(context: Context, private val assetPath: String) : ContentLoader(context) {

    @Throws(IOException::class)
    override suspend fun loadContent(): LottieContent =
        context.assets.open(assetPath).use { inputStream ->
            if (assetPath.endsWith(".json")) {
                // Only a path ending in lowercase .json is decoded as UTF-8 text. For example,
                // anim.JSON or anim.lottie take the byte branch. use closes the stream in both
                // cases.
                LottieContent.Json(InputStreamReader(inputStream, Charsets.UTF_8).readText())
            } else {
                LottieContent.Bytes(inputStream.readBytes())
            }
        }

}
