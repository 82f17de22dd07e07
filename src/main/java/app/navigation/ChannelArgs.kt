package app.navigation

import android.net.Uri
import io.flutter.plugin.common.MethodCall

/** Reads the arguments of a call from the Flutter screens; a missing argument gives null or the default. */
object ChannelArgs {
    fun getString(call: MethodCall, key: String): String? = call.argument<Any>(key)?.toString()

    fun getBoolean(call: MethodCall, key: String, default: Boolean): Boolean = call.argument<Boolean>(key) ?: default
}

fun MethodCall.getString(key: String): String? = ChannelArgs.getString(this, key)

/**
 * Adds the language to the url as the query parameter [paramName]; without a language the url
 * stays as it is.
 */
fun addLanguageParam(url: String, languageCode: String?, paramName: String): String {
    if (languageCode.isNullOrEmpty()) return url
    return Uri.parse(url).buildUpon().appendQueryParameter(paramName, languageCode).build().toString()
}
