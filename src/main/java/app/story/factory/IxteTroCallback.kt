package app.story.factory

import ch.valneza.tmn.data.api.StoryVisitorsService
import ch.valneza.tmn.data.models.network.StoryVisitorsDetail
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import kotlinx.coroutines.withContext

/**
 * The stories' visitor counts from the back end at remote config's visitorsCount URL, read by the
 * feed and the story screen while the visitors setting is on.
 */
class IxteTroCallback(
    private val service: StoryVisitorsService,
    private val preferenceUtils: UnityPreferenceUtils,
    private val appDispatchers: AppDispatchers,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider
) {
    /** Empty when the setting is off, no URL is configured or the request fails. */
    suspend fun visitors(): List<StoryVisitorsDetail> {
        if (!preferenceUtils.isVisitorsEnabled) return emptyList()
        val url = fbConfigValuesProvider.visitorsCountUrl?.takeIf { it.isNotBlank() } ?: return emptyList()
        return withContext(appDispatchers.io) {
            runCatching { service.getVisitors(url).body() }.getOrNull().orEmpty()
        }
    }
}
