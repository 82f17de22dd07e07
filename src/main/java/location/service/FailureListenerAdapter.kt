/*
 * Routes a failed Play services task into the shared two-argument callback as a null location plus
 * the exception.
 */
package location.service

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener

internal class FailureListenerAdapter(private val callback: (Location?, Throwable?) -> Unit) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        callback(null, exception)
    }
}
