// Stand-in for the reader map's pin cluster back end (string maptimize_base_url): GET <path>?ne=<lat>,<lng>
// &sw=<lat>,<lng>&zoom=<z> answers the places of data/maptimize/places.json inside those bounds, grouped
// into clusters on a grid of 2^-zoom of the world (one point each, at the group's mean, with its count).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import kotlin.math.floor
import kotlin.math.pow

class MapClustersBackend(private val path: String = "/maptimize/clusters") : Backend {
    private val places = JsonParser.parseString(StandInServer.data("maptimize/places.json")).asJsonArray
        .map { it.asJsonObject }

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (url.encodedPath != path || request.method != "GET") return null
        val ne = corner(url.queryParameter("ne")) ?: return StandInServer.json("{\"error\":\"ne\"}", 400)
        val sw = corner(url.queryParameter("sw")) ?: return StandInServer.json("{\"error\":\"sw\"}", 400)
        val zoom = url.queryParameter("zoom")?.toIntOrNull()?.coerceIn(0, 22) ?: 0
        val cell = 360.0 / 2.0.pow(zoom)
        val inside = places.filter {
            val lat = it["lat"].asDouble
            val lng = it["lng"].asDouble
            lat in sw.first..ne.first && lng in sw.second..ne.second
        }
        val groups = inside.groupBy {
            floor(it["lat"].asDouble / cell) to floor(it["lng"].asDouble / cell)
        }.values
        val points = JsonArray()
        groups.forEach { group ->
            points.add(JsonObject().apply {
                addProperty("lat", group.map { it["lat"].asDouble }.average())
                addProperty("lng", group.map { it["lng"].asDouble }.average())
                addProperty("count", group.size)
                if (group.size == 1) addProperty("id", group[0]["id"].asString)
            })
        }
        return StandInServer.json(JsonObject().apply { add("points", points) }.toString())
    }

    private fun corner(value: String?): Pair<Double, Double>? {
        val parts = value?.split(',') ?: return null
        if (parts.size != 2) return null
        val lat = parts[0].toDoubleOrNull() ?: return null
        val lng = parts[1].toDoubleOrNull() ?: return null
        return lat to lng
    }
}
