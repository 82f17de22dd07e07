/*
 * Runs one of three callbacks chosen by kind, casting target and argument to the types that case
 * expects, so a mismatched pairing throws ClassCastException. Case 0 and the fallback return Unit,
 * while case 1 returns the Boolean from the keyboard request.
 */
package ch.valneZa.i20Min.video.ui.base

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import ch.valneZa.i20Min.ui.menu.statistic.StatisticFragment
import ch.valneza.unitysdk.data.model.CategoryItem
import stories.StoriesAdapter

/** Holds several callbacks; [kind] selects which one runs. */
internal class ActionLambda(
    private val target: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The list cast in the fallback case is unchecked because element types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val pair = p1 as Pair<*, *>
                val fragment = target as BaseVideoFragment<*>
                // Tracking happens only while the fragment has an activity and is at least
                // RESUMED; otherwise the pair is ignored.
                if (fragment.getActivity() != null && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val firstCategory = pair.first as CategoryItem
                    val categoryItem = pair.second as CategoryItem?
                    fragment.trackSubcategorySwitch(firstCategory, categoryItem)
                }
                Unit
            }
            1 -> {
                // Kind 1 is the block that withInputMethodManager runs for the target view: it
                // asks for the soft keyboard and returns whether that was accepted.
                val view = target as View
                val inputMethodManager = p1 as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> {
                val recyclerView = (target as StatisticFragment).binding.sfStoriesRecyclerView
                // If the adapter is missing or is not a StoriesAdapter, as? yields null and the
                // list is dropped.
                val adapter = recyclerView.adapter as? StoriesAdapter
                adapter?.submitItems(p1 as List<Nothing>)
                Unit
            }
        }
}
