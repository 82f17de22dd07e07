/*
 * Base for loaders that produce LottieContent. Subclasses supply loadContent, and load runs it on
 * a background dispatcher, then hands the result or failure to the listener on the main thread.
 */
package app.loader

import android.content.Context
import androidx.lifecycle.lifecycleScope
import content.LottieContent
import content.lifecycleOwner
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public abstract class ContentLoader(protected val context: Context) {
    @Throws(IOException::class)
    public abstract suspend fun loadContent(): LottieContent

    // Start an asynchronous loading process that calls the corresponding methods of the listener
    public fun load(listener: FeedViewModel): Unit {
        val lifecycleOwner = context.lifecycleOwner()
        // When the context yields a lifecycle owner, the load is tied to that owner's scope and
        // cancelled with it. Otherwise it falls back to GlobalScope, which nothing cancels.
        val scope = lifecycleOwner?.lifecycleScope ?: GlobalScope
        scope.launch(Dispatchers.Default) {
            try {
                val content = loadContent()
                // Switches to Main so listener callbacks run on the main thread.
                withContext(Dispatchers.Main) {
                    listener.onSuccess(content)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    listener.onError(e)
                }
            }
        }
    }
}
