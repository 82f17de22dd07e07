package app.ui

import android.view.View

/** Something that holds a view (VideoCompletionLambda hides it). */
interface ViewHost {
    val view: View
}
