package ch.valneza.unitysdk.misc.extensions

import android.content.Context
import java.io.IOException

/**
 * The text of the asset file [fileName], or null when it can't be read.
 */
fun Context.getStringFromAssets(fileName: String): String? =
    try {
        assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
