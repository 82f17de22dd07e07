/*
 * Runs one of several unrelated actions, chosen by kind, on the single target captured at
 * construction. Kinds 0 to 3 release, close or complete the target, or open its full map. Kind 4
 * is the longest path. It converts a GraphRequest into events through EventTransformer and appends
 * them to the queue held by TransformerWebRequests. It then takes up to ten events off the front
 * of that queue and posts them as JSON, together with the stored access key.
 */
package androidx.media3.session

import capi.EventTransformer
import capi.ResponseCallback
import capi.TransformerWebRequests
import cockpit.MapPreview
import com.facebook.GraphRequest
import logging.LoggingBehavior
import org.json.JSONArray
import org.json.JSONObject
import org.reactivestreams.Subscriber
import pipeline.Stage
import settings.Settings
import state.State
import support.Logger
import support.Utility
import java.io.Closeable

public class n5_2(
    @JvmField public val target: Any,
    @JvmField public val kind: Int
) : Runnable {
    /**
     * Builds an instance with kind 5, so run() goes to the final else branch for it.
     */
    public constructor(stage: Stage, config: Settings, current: State) : this(stage, 5)

    // Each kind runs a different action on the captured target.
    override fun run() {
        when (kind) {
            0 -> (target as t1_2).release()
            1 -> {
                val owner = target as androidx.room.k1_2
                // The flag reset, the trigger reset and the close all happen while owner.o is
                // held, so other code that locks the same object sees them together.
                synchronized(owner.o) {
                    owner.h = false
                    owner.j.resetTriggerState()
                    val closeable: Closeable? = owner.i
                    closeable?.close()
                }
            }
            2 -> (target as Subscriber<*>).onComplete()
            3 -> {
                val configId = MapPreview.Config.id
                (target as MapPreview).openFullMap()
            }
            4 -> {
                val request = target as GraphRequest
                val graphPath = request.b
                // Only a path that splits into exactly two parts, such as "a/b", is transformed. A
                // null path, or one with any other number of parts, is logged as a developer
                // error.
                val pathComponents: List<String>? = graphPath?.split("/")
                if (pathComponents != null && pathComponents.size == 2) {
                    val url: String
                    try {
                        val webRequests = TransformerWebRequests
                        // Both URL pieces come from the stored credentials. If those were never
                        // set, the access throws, the error is logged and nothing is queued or
                        // sent.
                        url = webRequests.`getCredentials$facebook_core_release`().baseUrl + "/capi/" +
                            webRequests.`getCredentials$facebook_core_release`().datasetId + "/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        Logger.log(
                            LoggingBehavior.DEVELOPER_ERRORS,
                            "CAPITransformerWebRequests",
                            "\n Credentials not initialized Error when logging: \n%s",
                            e
                        )
                        return
                    }
                    var events: List<Map<String, Any>>? = null
                    val graphObject = request.c
                    if (graphObject != null) {
                        // The request's JSON parameters become a mutable map, and request.h is
                        // added under "custom_events" before conversion. With no graph object,
                        // events stays null and nothing is sent.
                        val parameters = Utility.convertJSONObjectToHashMap(graphObject).toMutableMap()
                        parameters["custom_events"] = request.h as Any
                        val dump = StringBuilder()
                        for (key in parameters.keys) {
                            dump.append(key)
                                .append(" : ")
                                .append(parameters[key])
                                .append(System.getProperty("line.separator"))
                        }
                        Logger.log(
                            LoggingBehavior.APP_EVENTS,
                            "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n",
                            dump
                        )
                        // The converter may return null, and that skips the queueing and the
                        // request below.
                        events = EventTransformer.`conversionsAPICompatibleEvent$facebook_core_release`(parameters)
                    }
                    if (events != null) {
                        val webRequests = TransformerWebRequests
                        webRequests.`appendEvents$facebook_core_release`(events)
                        // At most ten events are sent per request, oldest first. With 13 queued,
                        // count is 10: indices 0 to 9 are copied into batch and then cleared from
                        // the queue, leaving 3 for a later run.
                        val count = Math.min(webRequests.`getTransformedEvents$facebook_core_release`().size, 10)
                        val batch = webRequests.`getTransformedEvents$facebook_core_release`().slice(IntRange(0, count - 1))
                        // The slice copies the batch before this clear, so batch still holds the
                        // sent events after they leave the queue.
                        webRequests.`getTransformedEvents$facebook_core_release`().subList(0, count).clear()
                        val data = JSONArray(batch)
                        val body = LinkedHashMap<String, Any?>()
                        body["data"] = data
                        // The unmasked key goes into the body that is actually sent.
                        body["accessKey"] = webRequests.`getCredentials$facebook_core_release`().accessKey
                        val json = JSONObject(body)
                        // The access key is masked in the logged copy of the body
                        val loggedJson = JSONObject(json.toString()).put("accessKey", "***")
                        Logger.log(
                            LoggingBehavior.APP_EVENTS,
                            "CAPITransformerWebRequests",
                            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                            url,
                            request,
                            loggedJson.toString(2)
                        )
                        // The callback receives the same batch that was just removed from the
                        // queue.
                        webRequests.`makeHttpRequest$facebook_core_release`(
                            url,
                            "POST",
                            json.toString(),
                            mapOf("Content-Type" to "application/json"),
                            60000,
                            ResponseCallback(batch)
                        )
                    }
                } else {
                    Logger.log(
                        LoggingBehavior.DEVELOPER_ERRORS,
                        "CAPITransformerWebRequests",
                        "\n GraphPathComponents Error when logging: \n%s",
                        request
                    )
                }
            }
            else -> {
                target as Stage
                throw NullPointerException()
            }
        }
    }
}
