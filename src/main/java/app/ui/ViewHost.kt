package app.ui

import android.view.View

/** Something that holds a view (written from its caller, VideoCompletionLambda, which hides it). */
interface ViewHost {
    val view: View
}
