// Stand-in for the content loader of the renamed LottieFiles animation player SDK (no registry
// serves it): reads the animation file that a source names.
package loader

import android.content.Context
import animationsource.AnimationSource
import java.net.URL

object LottieContentLoader {
    /** The animation file's text; a missing source or an unreadable URL throws. */
    fun getContent(context: Context, source: AnimationSource?): String = when (source) {
        is AnimationSource.UrlSource -> URL(source.url).openStream().use { it.readBytes().decodeToString() }
        null -> throw IllegalArgumentException("no animation source")
    }
}
