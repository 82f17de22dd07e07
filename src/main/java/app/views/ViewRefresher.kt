package app.views

import android.view.View

/** Redraws a view whose colours were changed from outside (the bottom bar's player view). */
object ViewRefresher {
    @JvmStatic
    fun refresh(view: View) {
        view.invalidate()
    }
}
