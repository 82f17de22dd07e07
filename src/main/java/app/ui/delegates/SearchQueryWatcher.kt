/*
 * Updates the search screen's views as the query text changes; only onTextChanged does any work.
 */
package app.ui.delegates

import android.text.Editable
import android.text.TextWatcher
import app.ui.viewbinding.SearchFragmentBinding
import ch.valneZa.i20Min.ui.search.SearchFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible

class SearchQueryWatcher(private val fragment: SearchFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(text: Editable?) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = with(fragment.binding as SearchFragmentBinding) {
        // Non-empty text shows the delete-query button; null text counts as empty through
        // isNullOrEmpty.
        if (!text.isNullOrEmpty()) {
            sfDeleteQueryView.beVisible()
        } else {
            // The delete button uses beInvisible here, while the two panels below use beGone.
            sfDeleteQueryView.beInvisible()

            // Hide results and the no-results panel for an empty query
            sfNoResultsPanel.beGone()
            sfRecyclerView.beGone()
        }
    }
}
