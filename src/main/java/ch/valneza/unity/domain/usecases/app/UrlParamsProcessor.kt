package ch.valneza.unity.domain.usecases.app

import android.net.Uri
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider

/** Adds the parameters the content back end expects (the user's language) to a URL the app opens. */
class UrlParamsProcessor(private val multilingualHeaderProvider: MultilingualHeaderProvider) {

    fun process(url: String): String {
        val parameters = multilingualHeaderProvider.getUrlParametersMap(url)
        if (parameters.isEmpty()) return url
        return Uri.parse(url).buildUpon().apply { parameters.forEach { (name, value) -> appendQueryParameter(name, value) } }
            .build().toString()
    }
}
