/*
 * Holds the shared state for uploading RAD event bundles: the pending UploadSessions, the HTTP
 * headers, the retry constants and the main-thread handler that re-posts UploadRunner. addSession
 * groups events into one JSON body and queues it. updateRunner then drives the uploads, which
 * SessionUploadJob settles through logAnalytics and removal from uploadSessions. setup must run
 * first so isOnline has a context; without it the runner sees no network.
 */
package com.obleno.core.radupload

import app.advertising.AnalyticsProvider
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.ad.core.podcast.internal.model.RadAudioSessionModel
import com.obleno.common.Utils
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.core.podcast.internal.rad.db.EventModel
import com.squareup.moshi.Moshi
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Manager for managing and running [UploadSession]s.
 */
internal object UploadManager {

    var appContext: Context? = null

    val uploadSessions: CopyOnWriteArrayList<UploadSession> = CopyOnWriteArrayList()

    val redirectCount : Int = 3

    const val retryTimePeriodBase : Int = 10 // seconds
    const val retryCount : Int = 3

    var httpHeaders: Map<String, Any> = mapOf(
        "X-RAD-Version" to "3.4"
    )

    val handler = Handler(Looper.getMainLooper())

    private val uploadRunner = UploadRunner()

    /**
     * Returns true only when the active network reports a cellular, Wi-Fi or Ethernet transport. A
     * null context, a missing service or no active network gives false.
     */
    fun isOnline(context: Context?): Boolean {
        var result = false
        val cm = context?.getSystemService(
            ConnectivityManager::class.java
        )
        cm?.apply {
            getNetworkCapabilities(cm.activeNetwork)?.let { capabilities ->
                result = when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        }
        return result
    }

    /**
     * Creates a [UploadSession] of the given list of events and adds it to the [uploadSessions]
     */
    fun addSession(trackingUrl: String, listEvents: List<EventModel>) {
        // special session handling
        val audioSessions = mutableListOf<Map<String, Any>>()
        val session = RadAudioSessionModel(audioSessions)
        listEvents.forEach {
            val topLevelParams = it.topLevelParamsToMap()
            var audioSession: Map<String, Any>? = null
            // An entry matches when its sessionId and all its other non-null keys except events
            // equal the event's sessionId and top-level params. Events with the same combination
            // therefore share one entry.
            session.sessions.forEach map@{ storedSession ->
                val testParams = mutableMapOf<String, Any?>()
                var sessionId = ""
                storedSession.keys.forEach keys@{ key ->
                    if (key == "sessionId") {
                        sessionId = storedSession[key].toString()
                    } else if (key != "events") {
                        testParams[key] = storedSession[key] ?: return@keys
                    }
                }
                if (sessionId == it.sessionId && topLevelParams == testParams) {
                    audioSession = storedSession
                    return@map
                }
            }

            // A matching entry gets the event appended to its events list. Otherwise a new entry
            // holds the sessionId, the top-level params and a fresh events list.
            var audioSessionEvents = audioSession?.get("events") as? MutableList<Any>
            if (audioSessionEvents != null) {
                audioSessionEvents.add(it.toMap())
            } else {
                audioSessionEvents = mutableListOf(it.toMap())
                val newEntry = mutableMapOf<String, Any>()
                newEntry["sessionId"] = it.sessionId
                topLevelParams.entries.forEach { entry ->
                    newEntry[entry.key] = entry.value
                }
                newEntry["events"] = audioSessionEvents
                session.sessions.add(newEntry)
            }
        }

        val moshi = Moshi.Builder()
        val jsonAdapter = moshi.build().adapter(RadAudioSessionModel::class.java)

        // serialize the sessions to a json string
        val jsonString = jsonAdapter.toJson(session)

        // Event row ids are kept so SessionUploadJob can delete them from EventStore once the
        // bundle is settled. Starting at retryCount 0 with the timestamp set to now means the
        // runner first sends it after 10^0 = 1 second.
        val eventRowIds = listEvents.map { it.id }
        val uploadSession = UploadSession(
            url = trackingUrl,
            retryCount = 0,
            lastRetryTimestamp = Utils.getCurrentTimeMillis() / 1000,
            content = jsonString,
            listEventsId = eventRowIds,
            job = null
        )
        uploadSessions.add(uploadSession)
    }

    /**
     * Stops future runner posts and cancels running uploads, but keeps queued sessions so a later
     * updateRunner can resume them.
     */
    fun cleanup() {
        handler.removeCallbacks(uploadRunner)
        uploadSessions.forEach {
            it.job?.cancel()
            it.job = null
        }
    }

    fun logAnalytics(trackingUrl: String, eventsCount: Int, status: String) {
        val dataMap = mutableMapOf<String, Any>(
            "status" to status, "url" to trackingUrl, "count" to eventsCount
        )
        val event = AnalyticsEvent(
            "rad-events-bundle-received-status",
            "RAD", AnalyticsCollector.Level.INFO, dataMap
        )
        // Nothing is logged when no analytics collector is set.
        AnalyticsProvider.analyticsCollector?.log(
            event
        )
    }

    /**
     * Setup when initiating
     */
    fun setup(context: Context, httpHeaders: Map<String, Any>) {
        // A non-empty map is merged over the default version header, so the caller's keys win. An
        // empty map keeps the current headers.
        if (!httpHeaders.isNullOrEmpty()) {
            val headersMap = mutableMapOf<String, Any>(
                "X-RAD-Version" to "3.4"
            )
            headersMap.putAll(httpHeaders)
            this.httpHeaders = headersMap.toMap()
        }
        this.appContext = context.applicationContext
    }

    /**
     * Runs one pass on the caller's thread; after that the runner re-posts itself to the main
     * handler while sessions remain.
     */
    fun updateRunner() {
        uploadRunner.run()
    }
}
