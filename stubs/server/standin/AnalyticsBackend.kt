// Stand-in for the analytics SDK's API (events, config, script, query states, identify, metrics,
// third-party data) and CDN (lookalike data), under the path prefix /welredor/. It keeps what it is sent and answers from
// that and from its data files in data/analytics/.
package standin

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class AnalyticsBackend(private val prefix: String = "/welredor/") : Backend {
    /** Every event received, in order, as sent. */
    val events = CopyOnWriteArrayList<JSONObject>()

    /** The request bodies of each event batch, in order. */
    val batches = CopyOnWriteArrayList<JSONArray>()

    val aliases = CopyOnWriteArrayList<JSONObject>()
    val metrics = CopyOnWriteArrayList<JSONObject>()
    val thirdPartyUsage = CopyOnWriteArrayList<JSONObject>()

    /** Every SDK error received, in order. */
    val errors = CopyOnWriteArrayList<JSONObject>()
    private val queryStates = ConcurrentHashMap<String, String>()
    private val configs = ConcurrentHashMap<String, String>()
    private val ids = AtomicLong()

    private val scripts = ConcurrentHashMap<String, String>()

    /** The bodies (aliases) of the third-party data requests, in order. */
    val thirdPartyRequests = CopyOnWriteArrayList<JSONObject>()

    /** The third-party segments served, values per data provider, as JSON. */
    @Volatile
    var thirdPartyData: String = "{}"

    /** The script (project definition) served for workspaceId, in place of the data file's. */
    fun setScript(workspaceId: String, json: String) {
        scripts[workspaceId] = json
    }

    /** The configuration served for workspaceId, in place of the data file's. */
    fun setConfig(workspaceId: String, json: String) {
        configs[workspaceId] = json
    }

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl?.encodedPath ?: return null
        if (!path.startsWith(prefix)) return null
        val route = path.removePrefix(prefix).trimEnd('/')
        val body = request.body.readUtf8()
        return when {
            request.method == "POST" && route == "events" -> trackEvents(JSONArray(body))
            request.method == "GET" && route.startsWith("config/") ->
                StandInServer.json(configs[route.removePrefix("config/")] ?: StandInServer.data("analytics/config.json"))
            request.method == "GET" && route.startsWith("script/") ->
                StandInServer.json(scripts[route.removePrefix("script/")] ?: StandInServer.data("analytics/script.json"))
            route.startsWith("states/") -> queryState(request.method ?: "GET", route.removePrefix("states/"), body)
            request.method == "POST" && route == "identify" -> identify(JSONObject(body))
            request.method == "POST" && route == "metrics" -> {
                metrics.add(JSONObject(body))
                MockResponse().setResponseCode(204)
            }
            request.method == "POST" && route == "errors" -> {
                JSONArray(body).let { batch -> (0 until batch.length()).forEach { errors.add(batch.getJSONObject(it)) } }
                MockResponse().setResponseCode(204)
            }
            request.method == "POST" && route == "thirdparty" -> {
                thirdPartyRequests.add(JSONObject(body))
                StandInServer.json(thirdPartyData)
            }
            request.method == "POST" && route == "thirdparty/usage" -> {
                thirdPartyUsage.add(JSONObject(body))
                MockResponse().setResponseCode(204)
            }
            request.method == "GET" && route.startsWith("thirdparty") -> StandInServer.json(StandInServer.data("analytics/thirdparty.json"))
            request.method == "GET" && route.startsWith("lookalike/") -> StandInServer.json(StandInServer.data("analytics/lookalike.json"))
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** Stores each event and answers, per event and in order, its new id and time (or 400 without a user). */
    private fun trackEvents(batch: JSONArray): MockResponse {
        batches.add(batch)
        val answers = JSONArray()
        for (i in 0 until batch.length()) {
            val event = batch.getJSONObject(i)
            if (event.optString("user").isEmpty() || event.optString("event").isEmpty()) {
                answers.put(JSONObject().put("code", 400).put("error", JSONObject().put("code", 400).put("message", "user and event are required")))
            } else {
                events.add(event)
                answers.put(
                    JSONObject().put("code", 200)
                        .put("response", JSONObject().put("id", "ev-${ids.incrementAndGet()}").put("time", event.getString("time")))
                )
            }
        }
        return StandInServer.json(answers.toString())
    }

    /** The legacy states posted (POST states/legacy), as sent. */
    val legacyStates = CopyOnWriteArrayList<JSONObject>()

    /**
     * PUT/POST stores the query states of a user (the rest of the path) and answers them as the
     * server's state, with a new state hash; GET gives them back. POST states/legacy keeps a
     * legacy state.
     */
    private fun queryState(method: String, userId: String, body: String): MockResponse = when {
        method == "GET" -> queryStates[userId]?.let { StandInServer.json(it) } ?: MockResponse().setResponseCode(404)
        userId == "legacy" -> {
            legacyStates.add(JSONObject(body))
            StandInServer.json(JSONObject().put("stateHash", ids.incrementAndGet()).put("state", "{}").toString())
        }
        else -> {
            queryStates[userId] = body
            StandInServer.json(JSONObject().put("stateHash", ids.incrementAndGet()).put("state", body).toString())
        }
    }

    /**
     * Stores the identify call (a user id and its aliases) and answers the user the aliases
     * resolve to: the first user that sent one of the same aliases before, else the one sent.
     */
    private fun identify(body: JSONObject): MockResponse {
        val sent = body.getJSONArray("aliases").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
        fun keys(call: JSONObject) = call.getJSONArray("aliases").let { list ->
            (0 until list.length()).map { list.getJSONObject(it).let { a -> a.getString("tag") to a.getString("identity") } }
        }
        val known = aliases.firstOrNull { call -> keys(call).any { it in sent.map { a -> a.getString("tag") to a.getString("identity") } } }
        aliases.add(body)
        return StandInServer.json(JSONObject().put("userId", known?.getString("userId") ?: body.getString("userId")).toString())
    }
}
