/*
 * Declares a JavaScript-callable login hook and a helper that turns its two arguments into a
 * parameter map, leaving out any argument that is null or empty.
 */
package ch.valneZa.i20Min.ui.zephr

import android.webkit.JavascriptInterface

abstract class ZephrJSLogin {

    @JavascriptInterface
    abstract fun openZephrLoginScreen(source: String?, loginCase: String?)

    fun toMap(source: String?, loginCase: String?): Map<String, String> = mutableMapOf<String, String>().apply {
        if (!source.isNullOrEmpty())
            this["source"] = source

        if (!loginCase.isNullOrEmpty())
            this["login_case"] = loginCase
    }
}
