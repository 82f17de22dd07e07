package app.story.factory

import ch.valneza.tmn.data.api.StoryVisitorsService
import ch.valneza.tmn.data.models.network.StoryVisitorsDetail
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import kotlinx.coroutines.withContext

/**
 * The stories' visitor counts, read from the visitors back end at the address the remote config's
 * endpoints name. No address, or a failed request, gives no counts.
 */
class IxteTroCallback(
    private val service: StoryVisitorsService,
    val preferenceUtils: UnityPreferenceUtils,
    private val appDispatchers: AppDispatchers,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
) {
    suspend fun getVisitors(): List<StoryVisitorsDetail>? {
        val url = fbConfigValuesProvider.visitorsCountUrl?.takeIf { it.isNotEmpty() } ?: return null
        return withContext(appDispatchers.io) {
            runCatching { service.getVisitorsCount(url) }.getOrNull()
        }
    }
}
