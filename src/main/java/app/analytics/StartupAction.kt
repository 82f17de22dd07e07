/*
 * Runs one of two deferred startup actions chosen by kind; a value of the wrong type for its kind
 * fails with ClassCastException.
 */
package app.analytics

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import app.messages.TrackerRequestMessage
import t1.d_2

// kind selects which of the two actions runs
internal class StartupAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val sdk = first as SdkCore
                val request = second as TrackerRequest
                // Logs the request before queueing it, so the log entry comes first; this branch
                // returns Unit.
                sdk.logger.i(null, TrackerRequestMessage(request, 1))
                sdk.queueFunction(TrackerRequestFunction(request, 0))
                Unit
            }
            else -> {
                val applicationContext = first as Context
                applicationContext.preferencesDataStoreFile((second as d_2).a)
            }
        }
    }
}
