package ch.valneZa.i20Min.domain.locale

import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/** Whether the device runs the given API level or a later one. */
fun isAtLeastSdkVersion(version: Int): Boolean = Build.VERSION.SDK_INT >= version

/** The configuration's first locale. */
@Suppress("DEPRECATION")
fun Configuration.getLocaleCompat(): Locale =
    if (isAtLeastSdkVersion(Build.VERSION_CODES.N)) locales[0] else locale
