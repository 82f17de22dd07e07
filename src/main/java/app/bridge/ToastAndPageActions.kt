/*
 * Holds two side-effect callbacks chosen by branch, and both return Unit. Branch 0 shows a long
 * toast on the main activity, and other branches hide the story web view's next-page button.
 */
package app.bridge

import android.widget.Toast

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

class ToastAndPageActions(
    private val target: Any,
    private val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // In the page branch, only an argument equal to true triggers the hide; false and null do
        // nothing.
        when (branch) {
            // The duration argument 1 is Toast.LENGTH_LONG.
            0 -> Toast.makeText(target as MainActivity, p1 as String?, 1).show()
            else -> if (p1 as Boolean? == true) (target as StoryDetailsFragment).binding.webView.hideNextPageButtonIfNoBatch()
        }
        return Unit
    }
}
