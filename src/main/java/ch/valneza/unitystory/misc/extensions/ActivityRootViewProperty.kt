package ch.valneza.unitystory.misc.extensions

import android.app.Activity
import android.view.View

/**
 * Same as [getRootView], for callers that read it as a property.
 */
val Activity.rootView: View?
    get() = getRootView()
