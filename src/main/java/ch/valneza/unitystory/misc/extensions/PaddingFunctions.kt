package ch.valneza.unitystory.misc.extensions

import android.view.View

/**
 * [View.updateBottomPadding] for callers that pass the view as an argument.
 */
fun updateBottomPadding(view: View, bottomPadding: Int) = view.updateBottomPadding(bottomPadding)
