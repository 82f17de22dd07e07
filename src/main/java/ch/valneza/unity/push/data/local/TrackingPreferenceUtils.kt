package ch.valneza.unity.push.data.local

import android.content.Context
import android.content.SharedPreferences
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.data.utils.URLReplacer
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.model.NotificationVo
import com.google.gson.reflect.TypeToken

/**
 * The open-tracking settings the app hands over (JSON `{"requests":[{"url", "requestType",
 * "headers", "params"}]}`), plus the header and static parameters the app adds to every request.
 * In a request's headers and params each value names the value to send: a field of the push
 * (story_id, push_id, collapse_key, resource_type, app_resumed or a data key of the push) or an
 * app value of [URLReplacer] (app_version, app_language …). The URL's `((app_…))` placeholders
 * are filled in the same way.
 */
@LibraryScope
class TrackingPreferenceUtils(
    private val context: Context,
    private val objectConverter: ObjectConverter,
    private val urlReplacer: URLReplacer,
    private val appPreferences: PushPreferenceUtils
) {
    private val preference: SharedPreferences by lazy { create(context) }

    private val mapType = object : TypeToken<Map<String, String>>() {}.type

    fun save(json: String?) {
        preference.edit().putString(KEY_TRACKING_SETTINGS, json).apply()
    }

    private val settings: TrackingSettings?
        get() = preference.getString(KEY_TRACKING_SETTINGS, null)?.let {
            objectConverter.fromString(it, TrackingSettings::class.java)
        }

    private fun readMap(key: String): Map<String, String> =
        preference.getString(key, null)?.let { objectConverter.fromString<Map<String, String>>(it, mapType) }.orEmpty()

    private fun writeMap(key: String, map: Map<String, String>?) {
        preference.edit().putString(key, map?.let { objectConverter.toJson(it) }).apply()
    }

    fun addHeaderParam(key: String, value: String) = writeMap(KEY_HEADER_PARAMS, readMap(KEY_HEADER_PARAMS) + (key to value))

    fun removeHeaderParam(key: String) = writeMap(KEY_HEADER_PARAMS, readMap(KEY_HEADER_PARAMS) - key)

    fun clearHeaderParam() = writeMap(KEY_HEADER_PARAMS, null)

    fun addTrackingParam(key: String, value: String) = writeMap(KEY_TRACKING_PARAMS, readMap(KEY_TRACKING_PARAMS) + (key to value))

    fun removeTrackingParam(key: String) = writeMap(KEY_TRACKING_PARAMS, readMap(KEY_TRACKING_PARAMS) - key)

    fun clearTrackingParam() = writeMap(KEY_TRACKING_PARAMS, null)

    /** The requests that track the opening of [content]; none without tracking settings. */
    fun getRequestList(content: NotificationVo): List<TrackingRequest> {
        val pushValues = content.data + mapOf(
            "story_id" to content.storyId,
            "push_id" to content.pushId.orEmpty(),
            "collapse_key" to content.collapseKey.orEmpty(),
            "resource_type" to content.resourceType.orEmpty(),
            "app_resumed" to if (content.isAppResumed) "yes" else "no"
        )
        val headerParams = readMap(KEY_HEADER_PARAMS)
        val trackingParams = readMap(KEY_TRACKING_PARAMS)
        return settings?.requests.orEmpty().filter { !it.url.isNullOrEmpty() }.map {
            TrackingRequest(
                requestType = it.requestType ?: "GET",
                url = urlReplacer.replaceUrlPlaceholders(it.url!!, appPreferences.pushToken),
                headers = headerParams + resolve(it.headers.orEmpty(), pushValues),
                params = trackingParams + resolve(it.params.orEmpty(), pushValues)
            )
        }
    }

    private fun resolve(map: Map<String, String>, pushValues: Map<String, String>): Map<String, String> {
        val (fromPush, fromApp) = map.entries.partition { it.value in pushValues }
        return urlReplacer.replaceInMap(fromApp.associate { it.key to it.value }) +
            urlReplacer.replaceInDynamicMap(fromPush.associate { it.key to it.value }, pushValues)
    }

    data class TrackingSettings(val requests: List<RequestSetting>? = null)

    data class RequestSetting(
        val url: String? = null,
        val requestType: String? = null,
        val headers: Map<String, String>? = null,
        val params: Map<String, String>? = null
    )

    data class TrackingRequest(
        val requestType: String,
        val url: String,
        val headers: Map<String, String>,
        val params: Map<String, String>
    )

    companion object {
        private const val KEY_TRACKING_SETTINGS = "KEY_TRACKING_SETTINGS"
        private const val KEY_HEADER_PARAMS = "KEY_HEADER_PARAMS"
        private const val KEY_TRACKING_PARAMS = "KEY_TRACKING_PARAMS"

        /** The preference file of the tracking settings. */
        @JvmStatic
        fun create(context: Context): SharedPreferences =
            context.getSharedPreferences("TrackingPreferences", Context.MODE_PRIVATE)
    }
}
