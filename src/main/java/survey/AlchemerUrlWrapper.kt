package survey

import android.net.Uri
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo

/**
 * Makes the pages of the in-app browser (surveys among them) open in the user's language: adds the
 * preferred-language parameter of the session, unless the URL carries it already.
 */
class AlchemerUrlWrapper(private val userSessionInfo: UnityUserSessionInfo) {
    fun wrapUrl(url: String?): String {
        if (url.isNullOrEmpty()) return url.orEmpty()
        val (name, value) = userSessionInfo.getPreferredLanguage() ?: return url
        val uri = Uri.parse(url)
        if (uri.isOpaque || uri.getQueryParameter(name) != null) return url
        return uri.buildUpon().appendQueryParameter(name, value).build().toString()
    }
}
