/*
 * Sends analytics diagnostics to an on-screen logger overlay, but only when the overlay library is
 * on the classpath. Construction initialises LoggerOverlay and registers a callback with the
 * analytics SDK. Each logging method formats its text on a background thread, then posts the
 * result to the main thread for the callback to log. Each entry point checks the dependency again,
 * so without the library nothing is formatted or logged.
 */
package ch.brivetro.digital.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import ch.valneza.ianalytics.IAnalyticsSdk
import ch.valneza.loggeroverlay.LoggerOverlay
import ch.valneza.loggeroverlay.internal.AlviOptions
import ch.valneza.loggeroverlay.internal.ILoggerOverlay
import ch.brivetro.digital.BeagleNative
import com.google.gson.Gson
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class BeagleNativeLoggerOverlay(private val context: Context) {

    companion object {
        private const val SPACES_TO_INDENT_EACH_LEVEL = 4
        const val ANALYTICS_DEPENDENCY = "ch.valneza.loggeroverlay.internal.ILoggerOverlay"
    }

    /**
     * A single worker thread formats messages and posts them in the order of the calls.
     */
    private val executor: Executor = Executors.newFixedThreadPool(1)
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    /**
     * Stays null unless the dependency check in init succeeds.
     */
    private var loggerOverlay: ILoggerOverlay? = null

    init {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            loggerOverlay = LoggerOverlayCallback()
            val analytics = IAnalyticsSdk.getInstance(BeagleNative.getContext().applicationContext)
            loggerOverlay?.let { loggerOverlay ->
                val alviOptionsBuilder = AlviOptions.Builder()
                LoggerOverlay.init(context, LoggerOverlay.Config(false, alviOptionsBuilder.build()))
                analytics.addLoggerOverlay(loggerOverlay)
            }
        }
    }

    /**
     * When isStarted is true, time is an epoch timestamp printed as wall-clock HH:mm:ss. Otherwise
     * it is a duration split into hours, minutes and seconds, so 3,725,000 ms gives 01:02:05,
     * shown with the current clock time.
     */
    fun logTimer(time: Long, isStarted: Boolean) {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            executor.execute {
                val formatter = SimpleDateFormat("HH:mm:ss")

                val message = if (isStarted) {
                    val currentTime = formatter.format(Date(time))
                    "Timer started: timestamp = $currentTime."
                } else {
                    // Hours are not wrapped, so a duration over 99 hours prints more than two hour
                    // digits.
                    val hours = TimeUnit.MILLISECONDS.toHours(time)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1)
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1)
                    val timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    val currentTime = formatter.format(System.currentTimeMillis())
                    "Timer stopped: timestamp = $currentTime.\nTime spent in background = $timeFormatted."
                }
                handler.post {
                    loggerOverlay?.logMessage(message)
                }
            }
        }
    }

    /**
     * Builds a header that names the event and says whether it was registered or sent, then
     * appends the payload as JSON indented four spaces per level.
     */
    fun logeEvent(eventName: String?, isRegistered: Boolean, payload: Map<String, Any?>) {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            executor.execute {
                val action = if (isRegistered) "Registered" else "Sent"
                val builder = StringBuilder("***TDA SDK payload for \"${eventName ?: ""}\" event is $action***\n")
                // Gson serialises the map first, so nested values become JSON text that JSONObject
                // can parse.
                val jsonObject = JSONObject(gson.toJson(payload))
                // Pretty-printed JSON with escape backslashes stripped
                val formattedPayload = jsonObject.toString(SPACES_TO_INDENT_EACH_LEVEL).replace("\\", "")
                builder.append(formattedPayload)
                handler.post {
                    logBuiltMessage(builder)
                }
            }
        }
    }

    private fun logBuiltMessage(stringBuilder: StringBuilder) {
        loggerOverlay?.logMessage(stringBuilder.toString())
    }
}
