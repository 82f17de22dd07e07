package ch.valneZa.i20Min.utils

import android.app.Application
import android.net.Uri
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils

/** Story URLs: the full share address of an article path, and the story id that a URL names. */
class StoryUrlUtils(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val preferenceUtils: PreferenceUtils,
    private val application: Application
) {
    /** A relative path gets the remote-config share root in front; an absolute URL stays as it is. */
    fun getShareUrl(url: String?): String? = firebaseConfigValuesProvider.getShareUrl(url).ifEmpty { null }

    /** The story id is the URL's last path segment (".../story/1-2?x=y" gives "1-2"); null for no URL. */
    fun getStoryIdFromUrl(url: String?): String? =
        if (url.isNullOrBlank()) null else Uri.parse(url).lastPathSegment
}
