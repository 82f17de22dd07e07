package ch.valneza.unity.domain.misc.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.os.Build
import java.text.Normalizer

fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

fun Context.isDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** The app's string named [name] (e.g. "Close"); the name itself when the app has no such string. */
@SuppressLint("DiscouragedApi")
fun Context.getUnityString(name: String): String {
    val id = resources.getIdentifier(name, "string", packageName)
    return if (id != 0) getString(id) else name
}

/** The app's plural string named [name] for [quantity], with the quantity filled in. */
@SuppressLint("DiscouragedApi")
fun Context.getUnityQuantityString(name: String, quantity: Int): String {
    val id = resources.getIdentifier(name, "plurals", packageName)
    return if (id != 0) resources.getQuantityString(id, quantity, quantity) else "$quantity $name"
}

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }

fun Context.getVersionName(): String? = runCatching { packageManager.getPackageInfoCompat(packageName, 0).versionName }.getOrNull()

/** The version name as one number, two digits a part: "25.1.1" gives 250101; 0 without a version. */
fun Context.getVersionNameAsInt(): Int =
    getVersionName()?.split('.')?.take(3)?.map { part -> part.filter(Char::isDigit).toIntOrNull() ?: 0 }
        ?.let { parts -> parts.fold(0) { acc, part -> acc * 100 + part } * pow100(3 - parts.size) } ?: 0

private fun pow100(times: Int): Int = (0 until times).fold(1) { acc, _ -> acc * 100 }

/** A URL slug: lower case, accents dropped, every run of other characters one "-". */
fun String.makeSlug(): String =
    Normalizer.normalize(lowercase().replace("ä", "ae").replace("ö", "oe").replace("ü", "ue").replace("ß", "ss"), Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "")
        .replace(Regex("[^a-z0-9]+"), "-")
        .trim('-')

/** A category path as an ad-unit part: "/Sport/Fussball/" gives "sport_fussball". */
fun String?.toAdUnit(): String =
    this.orEmpty().trim('/').split('/').filter { it.isNotBlank() }.joinToString("_") { it.makeSlug().replace('-', '_') }

/** Two fixes of the same place (same latitude and longitude); a null fix is never the same. */
fun Location?.isSameAs(other: Location?): Boolean =
    this != null && other != null && latitude == other.latitude && longitude == other.longitude
