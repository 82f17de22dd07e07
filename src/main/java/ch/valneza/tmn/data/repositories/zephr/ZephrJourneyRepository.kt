/*
 * Fetches a map of user journey slugs from a remote endpoint whose URL comes from the Firebase API
 * endpoints config, and returns null when no URL is configured. getData turns the settings request
 * into a map, attaches optional token and user id headers from buildHeaders and runs the call on
 * the IO dispatcher. Any exception thrown during the call or while reading the body is logged and
 * turned into null.
 */
package ch.valneza.tmn.data.repositories.zephr

import ch.valneza.tmn.data.api.UserJourneyService
import ch.valneza.tmn.data.models.network.UserJourneySettingsRequest
import ch.valneza.tmn.data.models.network.UserJourneySlug
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class ZephrJourneyRepository @Inject constructor(
    private val service: UserJourneyService,
    private val appDispatchers: AppDispatchers,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
) {

    /**
     * Null or empty values leave their header out entirely, so a missing token or user id is never
     * sent as a blank header.
     */
    private fun buildHeaders(token: String?, userId: String?): Map<String, String> {
        val map = HashMap<String, String>()
        if (!token.isNullOrEmpty()) map["X-20min-Client-Token"] = token
        if (!userId.isNullOrEmpty()) map["X-20min-UserID"] = userId
        return map
    }

    suspend fun getData(
        userJourneySettingsRequest: UserJourneySettingsRequest,
        token: String?,
        userId: String?
    ): Map<String, UserJourneySlug>? {
        // Returns before any dispatcher switch or network work when either the endpoints model or
        // its userJourney URL is null.
        val userJourneyUrl =
            fbConfigValuesProvider.getApiEndpointsModel()?.userJourney ?: return null

        return withContext(appDispatchers.io) {
            runCatching {
                val response = service.getData(
                    userJourneyUrl,
                    userJourneySettingsRequest.toMap(),
                    buildHeaders(token, userId)
                )
                // A response without a body yields null here rather than an empty map.
                val data: HashMap<String, UserJourneySlug>? =
                    response.body()
                return@runCatching data
            }.getOrElse {
                Timber.d("Journey parsing error:")
                Timber.d(it)
                return@getOrElse null
            }
        }
    }
}
