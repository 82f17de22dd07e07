/*
 * Runs a search when the keyboard's search, go or done action fires, taking the query from the
 * search field.
 */
package app.ui.delegates

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.viewbinding.SearchFragmentBinding
import ch.valneZa.i20Min.ui.search.SearchFragment
import ch.valneza.unity.ui.base.misc.extensions.hideSoftInput

class SearchEditorActionListener(private val fragment: SearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            // These three actions start the search with the field text, hide the keyboard and drop
            // focus, then return true to consume the event; any other action returns false.
            EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> with(fragment.binding as SearchFragmentBinding) {
                fragment.searchViewModel.showSearchResults(sfSearchEditText.text.toString())
                sfSearchEditText.hideSoftInput()
                sfSearchEditText.clearFocus()
                true
            }
            else -> false
        }
    }
}
