/*
 * Builds a journey-settings request from page context, remote-config values, device metadata and
 * audience segments, sends it through the journey repository, and passes the resulting slug map
 * back to the caller. Control goes from getData, which first waits for audiences from the audience
 * manager, to fetchUserJourney on an IO scope, then back to a main-dispatcher scope for the
 * callback. Both scopes are created once per instance and shared by every call. Optional inputs
 * are added to the request only when they are non-null.
 */
package ch.valneZa.i20Min.base.domain.zephr

import tda.TdaAudienceManager as TDAAudienceManager
import ch.valneZa.i20Min.base.domain.user.TmnUserSessionInfo
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.tmn.data.models.network.UserJourneySettingsRequest
import ch.valneza.tmn.data.models.network.UserJourneySlug
import ch.valneza.tmn.data.repositories.zephr.ZephrJourneyRepository
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitystory.misc.util.NanoIDUtils

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The session info is wrapped in Lazy, so it is only obtained when a request is actually sent,
 * inside fetchUserJourney.
 */
class UserJourneyUseCase @Inject constructor(
    private val repository: ZephrJourneyRepository,
    private val unityDomainConfig: UnityDomainConfig,
    private val config: FirebaseConfigValuesProvider,
    private val nanoIDUtils: NanoIDUtils,
    private val preferenceStorage: PreferenceUtils,
    private val userAgent: UserAgentUtils,
    appDispatchers: AppDispatchers,
    private val tmnUserSessionInfo: Lazy<TmnUserSessionInfo>
    ) {

    /**
     * The IO scope runs the network request, and the main scope delivers the callback, so callers
     * receive results on the main dispatcher.
     */
    private val ioScope = CoroutineScope(appDispatchers.io)
    private val mainScope = CoroutineScope(appDispatchers.main)


    /**
     * Returns at once, and the result arrives later through callback. A null optional argument
     * leaves its key out of the request instead of sending a null.
     */
    fun getData(
        type: ZephrLoginWallPageTypes,
        siteArea: ZephrLoginWallSiteArea,
        pageSlug: String? = null,
        pageUrl: String? = null,
        isLoggedIn: Boolean? = null,
        isSubscribed: Boolean? = null,
        contentId: String? = null,
        callback: (Map<String, UserJourneySlug>) -> Unit
    ) {
        // Audiences are resolved first, then the journey is fetched on the IO scope
        TDAAudienceManager.getAudiences(config, ({ audiences ->
            ioScope.launch {
                // A null audience result becomes an empty string before it is parsed.
                fetchUserJourney(
                    type,
                    pageSlug,
                    pageUrl,
                    isLoggedIn,
                    isSubscribed,
                    audiences.orEmpty(),
                    siteArea,
                    contentId,
                    callback
                )
            }
            })
        )
    }

    private suspend fun fetchUserJourney(
        pageType: ZephrLoginWallPageTypes,
        pageSlug: String?,
        pageUrl: String?,
        isLoggedIn: Boolean?,
        isSubscribed: Boolean?,
        audiences: String,
        siteArea: ZephrLoginWallSiteArea,
        contentId: String?,
        callback: (Map<String, UserJourneySlug>) -> Unit
    ) {

        val accessId = config.zephrAccessId
        val siteId = getZephrSiteId()

        val params = buildJsonObject {
            put("page_type", pageType.name.toLowerCaseAndReplace())
            put("site_area", siteArea.name.toLowerCaseAndReplace())
            put("site_id", siteId)
            put("access_id", accessId)

            pageSlug?.let { put("page_slug", it) }
            isLoggedIn?.let { put("logged_in", it) }
            isSubscribed?.let { put("subscribed", it) }
            contentId?.let { put("content_id", it) }
            pageUrl?.let { put("page_url", it) }

            // Audiences arrive as one comma-separated string: "a, b" becomes ["a","b"], and an
            // empty string becomes a single empty entry.
            val joinedAudiences = audiences.split(",").map { it.trim() }
            put("audiences", JsonArray(joinedAudiences.map { JsonPrimitive(it) }))

            // The same userHotID sent here as device_owner_uuid is also passed to the repository
            // as a separate argument below.
            put("metadata", buildJsonObject {
                put("browser", userAgent.getBrowser())
                put("device_type", userAgent.getDeviceType())
                put("os", userAgent.getOS())
                put("browser_version", userAgent.getBrowserVersion())
                put("device_uuid", nanoIDUtils.nanoID)
                put("device_owner_uuid", preferenceStorage.userHotID)

            })
        }

        // Suspends on the IO scope. A null result means there is no journey data, and it is turned
        // into an empty map below.
        val result = repository.getData(UserJourneySettingsRequest(params), tmnUserSessionInfo.get().getAppToken(), preferenceStorage.userHotID)

        mainScope.launch {
            callback(result ?: emptyMap())
        }
    }

    /**
     * Test builds query the test site, so journey results can differ between build types.
     */
    private fun getZephrSiteId(): String =
        if (unityDomainConfig.isTestBuild) "frontend_main_test" else "frontend_main"

    companion object
}

/** An enum name as the journey API spells it: "LIFESTYLE_DARK" gives "lifestyle-dark". */
internal fun String.toLowerCaseAndReplace(): String = lowercase().replace('_', '-')
