/*
 * Returns the counter stored for this userId. Otherwise it draws a new one from owner.random1To100
 * and stores it, replacing any pair kept for another user.
 */
package app.sdk.webview

import app.sdk.option.SomeOption
import app.sdk.option.toOption
import com.welredor.android.metrics.MetricTracker
import java.util.concurrent.Callable

// Returns the stored counter of the user, or creates and stores a new one
internal class ReadOrStoreUserCounter(
    private val owner: MetricTracker,
    private val userId: String
) : Callable<Int> {
    override fun call(): Int {
        val option = owner.userCounter.get().toOption()
        @Suppress("UNCHECKED_CAST")
        val someValue = option as? SomeOption<Pair<String, Int>>
        // An empty store and a pair for a different user both fall through to drawing a new value.
        if (someValue != null && someValue.value.first == userId) {
            return someValue.value.second
        }

        val newCount = owner.random1To100()
        val newPair = Pair(userId, newCount)
        owner.userCounter.store(newPair)
        return newCount
    }
}
