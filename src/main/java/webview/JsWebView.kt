/*
 * A WebView built on the application context that ignores script evaluation once torn down, and
 * defers its teardown by one second.
 */
package webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebView
import app.coroutines.AppUtils

@SuppressLint("ViewConstructor")
class JsWebView : WebView {
    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context) : super(context.applicationContext)

    @SuppressLint("SetJavaScriptEnabled")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context.applicationContext, attrs, defStyleAttr)

    /**
     * This is set first in the delayed teardown, so later evaluateJavascript calls return without
     * invoking their callbacks.
     */
    private var destroyed: Boolean = false

    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String?>?) {
        if (destroyed) return
        super.evaluateJavascript(script, resultCallback)
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        // Routes loadData through loadDataWithBaseURL with null base and history URLs.
        loadDataWithBaseURL(null, data, mimeType, encoding, null)
    }

    fun destroyLater() {
        // Teardown runs one second after this call instead of at once.
        AppUtils.postDelayed({
            destroyed = true
            clearHistory()
            onPause()          // <----- pause webview engine
            removeAllViews()
            destroy()
        }, 1000L)
    }
}
