/*
 * Stateless helpers for thread checks, main-thread posting, URL and text handling, JSON header
 * parsing, asset reading, network checks and background launching. The only shared state is the
 * lazy Moshi instance, built on the first parseHeaderMap call and reused after that.
 */
package app.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.melsadex.sdk.utils.logger.MelsadexLog

object AppUtils {

    @JvmStatic
    fun ensureMainThread() {
        check(isOnMainThread()) { "Method call should happen from the main thread." }
    }

    @JvmStatic
    fun normalizeUrl(url: String): String {
        return url
    }

    @JvmStatic
    fun isOnMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    @JvmStatic
    fun isIntentUrl(url: String): Boolean {
        return url.startsWith("intent:")
    }

    @JvmStatic
    fun parseHeaderMap(query: String): Map<String, String> {
        return try {
            val moshi: Moshi by moshiLazy
            // Malformed JSON, JSON null or a non-object input ends in the catch, which logs and
            // returns an empty map, so callers never receive an exception.
            moshi.adapter<Map<*, *>>(Map::class.java).nonNull().fromJson(query)!! as Map<String, String>
        } catch (e: Exception) {
            MelsadexLog.e("Utils.jsonHeaderToMap", "Error while parsing header map")
            mapOf()
        }
    }

    @JvmStatic
    fun urlEncode(value: String): String {
        // URLEncoder uses form encoding, which turns spaces into plus signs, while a literal plus
        // is already %2B; the replace therefore rewrites only spaces, so "a b+c" becomes
        // "a%20b%2Bc".
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20")
    }

    private val moshiLazy = lazy { Moshi.Builder().build() }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        context ?: return false

        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork ?: return false

        val networkCapabilities = connectivityManager
            .getNetworkCapabilities(activeNetwork) ?: return false

        // Only Wi-Fi, cellular or Ethernet transport counts; a network with any other transport
        // alone returns false.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    @JvmStatic
    fun isBlobUrl(url: String) : Boolean {
        return (url.startsWith("blob://") && url.contains("http")) || (url.startsWith("blob:") && url.contains("http"))
    }

    @JvmStatic
    fun runOnMainThread(f: () -> Unit) {
        // Always posts, even when already on the main thread, so f runs after the current message
        // finishes.
        Handler(Looper.getMainLooper()).post { f() }
    }

    @JvmStatic
    fun stripControlChars(s: String?): String {

        s ?: return ""

        var out = ""
        for (c in s) {
            // Removes codes 0 to 31 except tab, including newlines and carriage returns, so
            // "a\tb\nc" gives "a\tbc".
            if (c.code <= 31 && c != '\t') {
                // bỏ qua ký tự điều khiển trừ TAB
                continue
            }
            // Drops DEL and every non-ASCII character, so "café" becomes "caf".
            if (c.code >= 127) {
                continue
            }
            out += c
        }
        return out
    }

    @JvmStatic
    fun readAssetText(context: Context, fileName: String): String? {
        // The use block closes the reader; a missing file or a read error prints the stack trace
        // and returns null.
        return try {
            context.assets.open(fileName)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun launchInBackground(f: () -> Unit) {
        // Builds a new scope on each call and keeps no reference to it, so callers get no handle
        // to the job.
        CoroutineScope(AppCoroutines.IO).launch { f() }
    }

    @JvmStatic
    fun postDelayed(f: () -> Unit, delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed({ f() }, delay)
    }
}
