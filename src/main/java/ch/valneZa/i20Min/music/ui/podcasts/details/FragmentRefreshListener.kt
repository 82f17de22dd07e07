/*
 * Serves as both a swipe-to-refresh listener and an RxJava predicate over the same target.
 * onRefresh treats the target as the details fragment, while test treats it as a function that
 * returns a Boolean.
 */
package ch.valneZa.i20Min.music.ui.podcasts.details

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.functions.Predicate

class FragmentRefreshListener(val target: Any) : SwipeRefreshLayout.OnRefreshListener, Predicate<Any> {
    override fun onRefresh() {
        PodcastDetailsFragment.onSwipeRefresh(target as PodcastDetailsFragment)
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(value: Any): Boolean {
        return (target as (Any) -> Any?).invoke(value) as Boolean
    }
}
