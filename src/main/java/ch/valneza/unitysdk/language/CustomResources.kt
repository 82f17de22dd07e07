/*
 * Wraps a Resources so that asking for the entry name of an unknown id returns a single space
 * instead of throwing.
 */
package ch.valneza.unitysdk.language

import android.content.res.Resources

/**
 * [android.content.res.Resources] error handling wrapper
 */
internal class CustomResources(
    private val baseResources: Resources,
) : Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration) {

    override fun getResourceEntryName(resid: Int): String {
        return try {
            // Only this lookup goes to the wrapped instance.
            baseResources.getResourceEntryName(resid)
        } catch (nfe: NotFoundException) {
            " "
        }
    }
}
