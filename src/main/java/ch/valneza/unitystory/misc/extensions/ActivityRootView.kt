package ch.valneza.unitystory.misc.extensions

import android.app.Activity
import android.view.View

/**
 * The activity's content view, null before it has one.
 */
fun Activity.getRootView(): View? = findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0)
