/*
 * Runnable that does one of two things, picked by kind. Kind 0 casts target to media3's k_2 and
 * lays out its controls from its flag A. Every other kind cancels target as an o2_2, and does
 * nothing when target is null. Each step under kind 0 reads A: with A set, the margin under j
 * drops to zero and its scrubber is hidden.
 */
package app.media.ui

import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.R
import h70.cancel
import h70.o2_2

class ControllerUpdateRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 ->
                (target as androidx.media3.ui.k_2).run {
                    // A true makes e visible and false makes it invisible.
                    val visibility = if (A) View.VISIBLE else View.INVISIBLE
                    e?.visibility = visibility
                    j?.let {
                        val defaultPaddingBottom =
                            a.resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom)
                        // With A set the bottom margin is zero, otherwise the dimension value; for
                        // example, A false with a 10px dimension gives 10.
                        val bottomPadding =
                            if (A) 0 else defaultPaddingBottom
                        val typedProgressLayoutParams =
                            it.layoutParams as ViewGroup.MarginLayoutParams?
                        if (typedProgressLayoutParams != null) {
                            // Setting layoutParams again after the edit makes the view apply the
                            // new margin. Null params leave the margin unchanged.
                            typedProgressLayoutParams.bottomMargin = bottomPadding
                            it.layoutParams = typedProgressLayoutParams
                        }
                        if (it is androidx.media3.ui.a_2) {
                            if (A) {
                                it.hideScrubber(true)
                            } else {
                                // With A unset, z 1 hides the scrubber with false, z 3 leaves it
                                // alone, and any other z shows it.
                                when (z) {
                                    1 -> it.hideScrubber(false)
                                    3 -> {}
                                    else -> it.showScrubber()
                                }
                            }
                        }
                    }
                    for (view in y) {
                        // A view is made invisible only when A is set and k_2.j accepts it. All
                        // others become visible.
                        view.visibility = if (!(A && androidx.media3.ui.k_2.j(view))) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                    }
                }

            else -> (target as o2_2?)?.cancel()
        }
    }
}
