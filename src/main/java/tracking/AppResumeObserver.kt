/*
 * Reports every resume of the observed lifecycle owner to the rate tracker.
 */
package tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import rate.tracking.RateTracker

class AppResumeObserver(
        private val tracking: RateTracker
)
    : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        tracking.appResumed()
    }
}
