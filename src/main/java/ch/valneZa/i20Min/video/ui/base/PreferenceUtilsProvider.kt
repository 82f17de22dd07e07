/*
 * Supplies the application's PreferenceUtils for the fragment; requireActivity throws if the
 * fragment has no activity.
 */
package ch.valneZa.i20Min.video.ui.base

import app.ui.BaseApplication
import ch.valneZa.i20Min.base.util.PreferenceUtils

internal class PreferenceUtilsProvider(private val fragment: BaseVideoFragment<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return ((fragment.requireActivity().application as BaseApplication)).preferenceUtils.get() as PreferenceUtils
    }
}
