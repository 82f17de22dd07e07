/*
 * Runs JavaScript in a WebView that is only touched on the main thread, and turns its callback
 * results into suspend results. The constructor posts WebView creation to the main handler, and
 * addBridge and evaluate post their work to the same handler, so queue order puts creation before
 * any use. Each evaluate call wraps the script, records its continuation in pending, and resumes
 * it from the evaluateJavascript callback. destroy drops queued posts, cancels any waiting
 * continuations and schedules the WebView teardown.
 */
package jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.coroutines.AppCoroutines
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.melsadex.sdk.engine.bridges.BridgeInterface
import tv.melsadex.sdk.utils.logger.MelsadexLog
import tv.melsadex.sdk.utils.sumologger.SumoLogger
import webview.JsWebView
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class WebJsEngine(
    private val context: Context,
    private val debugEnabled: Boolean,
    private val logger: SumoLogger?
) : JsEngine {
    private lateinit var engine: JsWebView

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds continuations still waiting for a callback, so destroy can cancel them and no caller
     * stays suspended.
     */
    private val pending = Collections.synchronizedSet(mutableSetOf<CancellableContinuation<String?>>())

    init {
        handler.post { engine = JsWebView(context, null, 0) }
    }

    /**
     * Strips the quotes and escaping that evaluateJavascript puts around string results, so
     * "\"hi\"" becomes hi; values that are not quoted strings, such as numbers, pass through
     * unchanged.
     */
    private fun String.unquote(): String {
        val firstChar = this.first()
        val secondChar = this.last()
        return if (firstChar == '"' && secondChar == '"')
            substring(1, length - 1).replace("""\\""", """\""").replace("""\"""", "\"")
        else this
    }

    override fun addBridge(name: String, bridgeInterface: BridgeInterface) {
        handler.post {
            engine.addJavascriptInterface(bridgeInterface, name)
        }
    }

    /**
     * Runs evaluate without waiting for it, so script errors, including caught JS exceptions, are
     * only logged and reported to the optional logger.
     */
    override fun evaluateAsync(jsCall: JsCall) {
        CoroutineScope(AppCoroutines.Unconfined).launch {
            try {
                evaluate(jsCall)
            } catch (exception: Exception) {
                val errorText = "Failed js evaluation of $jsCall: ${exception.message}"
                MelsadexLog.e("JsEngine", errorText)

                logger?.sendError(
                    "JsEngine.evaluate",
                    errorText,
                    null
                )
            }
        }
    }

    override fun destroy() {
        handler.removeCallbacksAndMessages(null)
        // The set is copied and cleared under its lock, so each continuation is cancelled outside
        // the lock; this is needed because the line above dropped posted evaluations whose
        // callbacks would never run.
        val waiting = synchronized(pending) { pending.toList().also { pending.clear() } }
        waiting.forEach { it.cancel() }
        // If destroy runs before the creation post has run, the line above drops that post and
        // engine is never assigned.
        if (::engine.isInitialized) engine.destroyLater()
    }

    override suspend fun evaluate(jsCall: JsCall): String? = suspendCancellableCoroutine { continuation ->
        val source = jsCall.source()
        val isRawScript = jsCall is JsRawScript
        // Frequent calls are logged at verbose level, all others at debug, and raw scripts are not
        // logged.
        if (!isRawScript) {
            if (source.startsWith("logger.") || source.contains("notifyAssetsDisplayChanged") || source.contains("AdVideoProgress")) {
                MelsadexLog.v("JsEngine", "---->$source")
            } else {
                MelsadexLog.d("JsEngine", "---->$source")
            }
        }

        // A thrown error becomes a string with the JSEngineException prefix, and the final result;
        // is the value the callback reports; a statement leaves result undefined, which ends up as
        // a null result.
        val js = if (isRawScript) jsCall.source() else """var result = undefined;
                try { ${when (jsCall) {
                    is JsStatement -> jsCall.source()
                    is JsExpression -> "result = ${jsCall.source()}"
                    is JsRawScript -> ""
                }} } catch (e) { result = "JSEngineException: " + e }
                result;
                """.trimIndent()

        // The continuation is added before posting, so destroy can cancel it even if the post
        // never runs.
        pending.add(continuation)
        handler.post {
            engine.evaluateJavascript(js) { result ->
                pending.remove(continuation)
                when {
                    // Both a missing result and the literal "null" map to a Kotlin null.
                    result == null -> continuation.resume(null)
                    result == "null" -> continuation.resume(null)
                    else ->
                        result.unquote().let {
                            // For example "JSEngineException: ReferenceError: x is not defined"
                            // resumes the caller with a RuntimeException that quotes
                            // "ReferenceError: x is not defined".
                            if (it.startsWith("JSEngineException: ")) {
                                val msg = it.removePrefix("JSEngineException: ")
                                continuation.resumeWithException(
                                    RuntimeException("Error during execution of $jsCall: \"$msg\"")
                                )
                            } else {
                                continuation.resume(it)
                            }
                        }
                }
            }
        }
    }
}
