/*
 * Receives calls from JavaScript in a WebView through its @JavascriptInterface methods: cmpConsent
 * answers true, and postMessage turns a JSON message into a flat string map and forwards it as a
 * web event. The message is parsed into a TreeMap, then rewritten and filtered in one chain. It is
 * sent only if its event name passes the checks.
 */
package ch.valneZa.i20Min.ui.internalBrowser

import android.webkit.JavascriptInterface

import com.google.gson.reflect.TypeToken

import app.tracking.MiveTraTracker

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter

import java.util.TreeMap

class JSBridge(
    private val trackingManager: UnityTrackingManager,
    private val objectConverter: ObjectToStringConverter
) {

    @JavascriptInterface
    @Suppress("unused")
    fun cmpConsent(): Boolean {
        return true
    }

    private val ignoredPrefixes = listOf("seo_")
    private val excludedKeys = listOf("page_canonical_url", "tags")

    @JavascriptInterface
    @Suppress("unused")
    fun postMessage(json: String?) {
        if (json.isNullOrEmpty()) return

        val type = object : TypeToken<TreeMap<String, Any>>() {}.type
        val jsonParsed: TreeMap<String, Any>? = objectConverter.fromString(json, type)
        if (jsonParsed == null) return

        // Any string value containing "_view", under any key, becomes "screen_view". Then excluded
        // keys are removed, "null" strings and null values are dropped, lists become comma-joined
        // text such as "a, b", and every other value becomes a string.
        val eventMap = jsonParsed
            .mapValues { (_, value) ->
                val stringValue = value as? String
                if (stringValue?.contains("_view") == true) {
                    "screen_view"
                } else {
                    value
                }
            }
            .filterKeys { it !in excludedKeys }
            .mapValues { (_, value) ->
                when (value) {
                    "null" -> null
                    is List<*> -> value.joinToString(", ")
                    else -> value.toString()
                }
            }
            .mapNotNull { (k, v) -> if (v != null) k to v else null }
            .toMap()

        val eventName = eventMap["event"]
        if (eventName.isNullOrEmpty()) return

        // This check sees the rewritten name. So "seo_page_view" has already become "screen_view"
        // and is sent, while "seo_meta" is dropped.
        if (ignoredPrefixes.any { eventName.startsWith(it) }) return

        // The event is sent only when the tenant tracker is a MiveTraTracker, otherwise it is
        // dropped.
        trackingManager.getTenantTrackingManager()
            .takeIf { it is MiveTraTracker }
            ?.let { it as MiveTraTracker }
            ?.sendWebEvent(eventName, eventMap)
    }

    companion object {
        const val BRIDGE_NAME = "jsBridge"
    }
}
