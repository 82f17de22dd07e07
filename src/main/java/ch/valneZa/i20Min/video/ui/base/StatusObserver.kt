/*
 * Reacts only to SUCCESS by calling onFirebaseConfigUpdated; every other status is ignored.
 */
package ch.valneZa.i20Min.video.ui.base

import androidx.lifecycle.Observer
import ch.valneza.unity.sdk.model.data.Status

class StatusObserver(private val fragment: BaseVideoFragment<*>) : Observer<Status> {

    override fun onChanged(status: Status) {
        if (status == Status.SUCCESS) {
            fragment.onFirebaseConfigUpdated()
        }
    }
}
