/*
 * Invokes the callback by casting target and value according to kind. Kind 0 passes a Status to a
 * UnityFBConfigValuesProvider. Any other kind submits an ArticlePagedList to a SearchFragment's
 * adapter. A wrong type throws ClassCastException.
 */
package ch.valneza.unitysdk.data.remote.firebase

import ch.valneZa.i20Min.ui.search.SearchFragment
import ch.valneza.unity.sdk.model.data.Status
import paging.ArticlePagedList

// Several callbacks share this class; [kind] selects which one runs.
class DispatchingCallback(
    val target: Any?,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                UnityFBConfigValuesProvider::class.java.cast(target).onConfigStatusChanged(value as Status)
            }

            else -> {
                val pagedList = ArticlePagedList::class.java.cast(value)
                SearchFragment::class.java.cast(target).adapter.submitList(pagedList)
            }
        }
    }
}
