package utils

import android.app.Activity
import android.content.Context
import ch.valneza.unity.ui.base.misc.extensions.getActivity

/** The activity behind a context, unwrapping context wrappers; null without one. */
object ActivityUtils {
    @JvmStatic
    fun getActivity(context: Context?): Activity? = context?.getActivity()
}
