/*
 * Routes one reply by its kind. Kind 0 asks the profile fragment to refresh localization over the
 * channel. Any other kind loads the received list into the share fragment's adapter and posts a
 * ShareListRunnable with the value 2 to its recycler view, so it runs later on the view's message
 * queue.
 */
package app.profile

import app.ui.BaseFragment
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment
import ch.valneZa.i20Min.ui.share.ShareFragment
import runnables.ShareListRunnable
import share.ShareItemAdapter

class DispatchingCallback(
    private val target: BaseFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> requestLocalizationUpdate()
            else -> onShareItemsReceived(data)
        }
    }

    private fun requestLocalizationUpdate() {
        val fragment = target as ProfileFragment
        fragment.invokeOnChannel("com.yourcompany.20Min2019", "updateLocalization")
    }

    @Suppress("UNCHECKED_CAST")
    private fun onShareItemsReceived(data: Any?) {
        val items = data as List<Any>?
        val fragment = target as ShareFragment
        val adapter = fragment.shareAdapter.value as ShareItemAdapter
        adapter.submitItems(items!!)
        fragment.binding.sofRecyclerView.post(ShareListRunnable(fragment, 2))
    }
}
