/*
 * Switches the search screen between the progress, results and no-results panels according to the
 * listing's network state.
 */
package app.ui.delegates

import ch.valneZa.i20Min.ui.search.SearchFragment
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import app.ui.viewbinding.SearchFragmentBinding

class SearchStateObserver(private val fragment: SearchFragment) : (NetworkState?) -> Unit {

    override fun invoke(state: NetworkState?) {
        with(fragment.binding as SearchFragmentBinding) {
            // Only the first LOADING after a new search shows progress. This branch clears the
            // pending flag set by PagedListMapper, so later LOADING states fall to the last
            // branch.
            if (state?.status == Status.LOADING && fragment.searchViewModel.searchPending) {
                fragment.searchViewModel.searchPending = false

                // remove focus from search view
                sfSearchEditText.clearFocus()

                sfSearchProgressPanel.root.beVisible()
                sfRecyclerView.beGone()
                sfNoResultsPanel.beGone()


            } else if (state?.status == Status.ERROR) {

                // An error hides the list and progress and shows the no-results panel.
                sfRecyclerView.beGone()
                sfSearchProgressPanel.root.beGone()
                sfNoResultsPanel.beVisible()

            } else {

                // Null and every other status, including LOADING once the flag is cleared, show
                // the list.
                sfSearchProgressPanel.root.beGone()
                sfRecyclerView.beVisible()
                sfNoResultsPanel.beGone()
            }
        }
    }
}
