/*
 * Broadcasts a search URL and its total hit count to listeners held by weak reference, so a caller
 * must keep its own strong reference to the lambda for it to go on being called.
 */
package ch.valneza.unitysdk.data.repository.search

import java.lang.ref.WeakReference

class SearchTotalHits {
    private val totalHitsUpdateListener = mutableListOf<WeakReference<(url: String, updateCount: Int) ->Unit>>()
    fun addListener(listener: WeakReference<(url: String, updateCount: Int) ->Unit>) {
        totalHitsUpdateListener.add(listener)
    }

    fun sendEvent(updateCount: Int, url: String) {
        synchronized(this) {
            // Entries whose target has been garbage collected are removed before any listener is
            // notified.
            totalHitsUpdateListener.removeAll {
                it.get() == null
            }

            totalHitsUpdateListener
                .filter { it.get() != null }
                .forEach {
                    val onTotalCount: ((String, Int) -> Unit)? = it.get()
                    onTotalCount?.invoke(url, updateCount)
                }
        }

    }
}
