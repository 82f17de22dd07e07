/*
 * Shows the paging state of a list. bindTo maps a NetworkState onto a spinner, an error text and a
 * retry button, and retry clicks go to the callback given at creation. create inflates the row for
 * a RecyclerView adapter.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.R
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.data.Status

/**
 * The extra last row of a paged list: a spinner while the next page loads, the error and a retry
 * button when it failed.
 */
class NetworkStateItemViewHolder(
    view: View,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * requireViewById throws if the layout lacks the id, so a layout missing any of the three
     * views fails when the holder is created.
     */
    private val progressBar: ProgressBar = ViewCompat.requireViewById(view, R.id.nsiProgressBar)
    private val errorMessage: TextView = ViewCompat.requireViewById(view, R.id.nsiErrorMessage)
    private val retryButton: View = ViewCompat.requireViewById(view, R.id.nsiRetryButton)

    /**
     * The listener is set once per holder, so rebinding to another state keeps the same retry
     * callback.
     */
    init {
        retryButton.setOnClickListener { retryCallback() }
    }

    /**
     * A null state hides all three views. A LOADING state that carries a message shows the spinner
     * and the text together.
     */
    fun bindTo(networkState: NetworkState?) {
        progressBar.isVisible = networkState?.status == Status.LOADING
        retryButton.isVisible = networkState?.status == Status.ERROR
        errorMessage.isVisible = networkState?.msg != null
        errorMessage.text = networkState?.msg
    }

    companion object {
        /**
         * Inflated against parent only for its layout params; the RecyclerView attaches the view
         * itself.
         */
        fun create(parent: ViewGroup, retryCallback: () -> Unit): NetworkStateItemViewHolder =
            NetworkStateItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.network_state_item, parent, false),
                retryCallback
            )
    }
}
