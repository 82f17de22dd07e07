package ch.valneZa.i20Min.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.webkit.CookieManager

/**
 * Opens [url] in the device's browser and hands it, as a request header, the cookies that the
 * app's web views hold for that address; false when no app opens the link.
 */
fun Context.openBrowserWithCookie(url: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    CookieManager.getInstance().getCookie(url)?.let { cookie ->
        intent.putExtra(Browser.EXTRA_HEADERS, Bundle().apply { putString("Cookie", cookie) })
    }
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
