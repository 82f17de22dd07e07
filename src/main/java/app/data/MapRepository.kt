/*
 * Fetches map pin clusters with one blocking HTTP call per collection, run on the IO dispatcher.
 * Each collection emits exactly one value: the parsed cluster list, or null when the call fails,
 * the status is not successful, the body is missing or the JSON cannot be read.
 */
package app.data

import ch.valneza.tmn.data.models.MapClusterItem
import ch.valneza.tmn.data.models.network.MapClusterListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Loads the reader map's pin clusters from the cluster service: GET `<baseUrl>clusters` with the
 * query's filters (and the user's coordinates, when kept), answered by
 * `{"points":[{"lat":..,"lng":..,"count":..,"id":..}]}`. A failed call gives null.
 */
class MapRepository(private val client: OkHttpClient) {

    fun loadMapPins(credentials: String?, baseUrl: String, filters: Map<String, Any?>): Flow<MapClusterListResponse?> =
        flow {
            val url = (baseUrl + "clusters").toHttpUrl().newBuilder().apply {
                // Null filter values are left out rather than sent as text; every other value is
                // sent in its toString form.
                filters.forEach { (name, value) -> if (value != null) addQueryParameter(name, value.toString()) }
                if (credentials != null) addQueryParameter("userLocation", credentials)
            }.build()
            val result = try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body?.string()
                    if (response.isSuccessful && body != null) parse(body) else null
                }
            } catch (e: java.io.IOException) {
                // Only IO and JSON errors become null; a malformed base URL makes toHttpUrl throw
                // out of the flow instead.
                null
            } catch (e: org.json.JSONException) {
                null
            }
            emit(result)
        }.flowOn(Dispatchers.IO)

    private fun parse(body: String): MapClusterListResponse {
        // A body with no "points" array gives a response that holds null, which differs from the
        // null emitted for a failed call.
        val points = JSONObject(body).optJSONArray("points") ?: return MapClusterListResponse(null)
        return MapClusterListResponse((0 until points.length()).map { index ->
            val point = points.getJSONObject(index)
            // A point lacking lat or lng throws JSONException, which the catch turns into a null
            // result; a missing count defaults to 1.
            MapClusterItem(
                point.getDouble("lat"),
                point.getDouble("lng"),
                point.optInt("count", 1),
                if (point.has("id")) point.getString("id") else null
            )
        })
    }
}
