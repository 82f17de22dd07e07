/*
 * Requests audiences for every group named in the remote config and merges the answers into one
 * comma-separated string delivered through resultCallback. getAudiences seeds a map of pending
 * groups and starts one request per group. Each TdaAudienceCallback then calls processAudiences,
 * which removes its group and reports once the map is empty.
 */
package tda

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.brivetro.digital.BeagleNative
import java.net.UnknownHostException
import timber.log.Timber

object TdaAudienceManager {
    fun getAudiences(
        fbConfigValuesProvider: FirebaseConfigValuesProvider?,
        resultCallback: (String?) -> Unit
    ) {
        try {
            val audiencesConfig = fbConfigValuesProvider?.tdaAudiencesConfig?.radio

            // A null provider, missing config or empty group list reports null at once and starts
            // no request.
            if (audiencesConfig?.audienceGroups.isNullOrEmpty()) {
                resultCallback(null)
                return
            }

            val audiencesList = ArrayList<String>()
            val responses = LinkedHashMap<String, Boolean>()

            // Every group is registered as pending before any request starts. Otherwise an early
            // answer could empty the map and report while other groups were still unlisted.
            audiencesConfig?.audienceGroups?.forEach { audiences ->
                responses[audiences] = false
            }

            audiencesConfig?.audienceGroups?.forEach { key ->
                BeagleNative.getAudiences(key, TdaAudienceCallback(responses, key, audiencesList, resultCallback))
            }
        } catch (e: Throwable) {
            // UnknownHostException is not logged, but every caught error reports null.
            if (e !is UnknownHostException) {
                Timber.e(e, "Unhandled TDAAudienceManager exception")
            }
            resultCallback(null)
        }
    }

    // Collects the audiences of one group; once every group has answered, reports all of them comma-separated.
    fun processAudiences(
        responses: LinkedHashMap<String, Boolean>,
        key: String,
        audiencesList: MutableList<String>,
        audiences: List<String>?,
        resultCallback: (String?) -> Unit
    ) {
        // The lock is this object, shared by every request, so answers arriving on different
        // threads update the shared list and map one at a time. Example: for groups a and b, a
        // answers x and y and b fails. After b the map is empty, so the callback gets "x,y". If
        // both groups fail, it gets null.
        synchronized(this) {
            audiences?.forEach { it?.let { audiencesList.add(it) } }
            responses.remove(key)
            if (responses.isEmpty()) {
                resultCallback(if (audiencesList.isNotEmpty()) audiencesList.joinToString(",") else null)
            }
        }
    }
}
