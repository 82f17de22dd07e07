/*
 * Keeps Grapeshot keyword strings per content URL. loadKeywords fetches channels from
 * GrapeshotService using a URL pattern from remote config and caches their slugs, and getKeywords
 * only reads that cache. loadKeywords must therefore finish for a URL before getKeywords returns
 * anything for it.
 */
package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unity.domain.misc.extensions.makeSlug
import ch.valneza.unitysdk.data.remote.GrapeshotService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

class GrapeshotKeywordsManager(
    private val fbConfig: UnityFBConfigValuesProvider,
    private val grapeshotService: GrapeshotService
) {

    /**
     * Values are comma-joined slugs; a reload for the same URL overwrites its entry, and no code
     * here removes entries.
     */
    private var grapeshotStoryKeywords = mutableMapOf<String, String>()

    fun getKeywords(contentUrl: String): String? {
        return try {
            grapeshotStoryKeywords[contentUrl]
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }
    }

    suspend fun loadKeywords(contentUrl: String, storyId: String?): Boolean {

        // The story id only gates the fetch and is not otherwise used.
        if (storyId == null) return false

        val grapeshotUrlPattern = fbConfig.adConfig?.grapeshotUrl ?: return false

        // Every "{url}" placeholder is replaced with the content URL as is, with no encoding here.
        val keywordsUrl = grapeshotUrlPattern.replace("{url}", contentUrl)

        try {

            // Null names and names whose slug is empty are dropped, and an empty channel list
            // stores an empty string, which grapeshotInfo then treats as no keywords.
            val response = grapeshotService.loadInfo(keywordsUrl)

            (response.channels ?: emptyList())
                .map { keyword ->
                    keyword.name?.makeSlug()
                }
                .filterNot { it.isNullOrEmpty() }
                .let { keywords ->
                    grapeshotStoryKeywords[contentUrl] = keywords.joinToString(",")
                }

            return true

        } catch (throwable: Throwable) {
            // Any failure is printed and reported as false, leaving an earlier cached value for
            // the URL untouched.
            throwable.printStackTrace()
        }

        return false
    }
}
