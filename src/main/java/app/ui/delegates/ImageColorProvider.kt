/*
 * Supplies an image fallback color for search rows by asking the application that hosts the
 * fragment's activity.
 */
package app.ui.delegates

import app.ui.BaseApplication
import ch.valneZa.i20Min.ui.search.SearchFragment

class ImageColorProvider(private val fragment: SearchFragment) : (String?, Boolean) -> String? {
    override fun invoke(banner: String?, isLifeStyle: Boolean): String? =
        (fragment.requireActivity().application as BaseApplication).getImageFallbackColor(banner, fragment.isLifestyleStyle())
}
