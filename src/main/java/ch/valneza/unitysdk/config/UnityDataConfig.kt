package ch.valneza.unitysdk.config

import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs

/**
 * The app's built-in data settings: the endpoints and root URLs used when remote config has none,
 * the tenant, and the providers of request headers.
 */
class UnityDataConfig(
    val apiEndpoints: ApiEndpoints,
    val rootUrls: RootURLs,
    val tenantId: Int,
    val newApiBaseUrl: String,
    val userAgentProvider: UserAgentProvider,
    val platformHeaderName: String,
    val languageProvider: LanguageProvider,
    val isMultilingual: Boolean = false,
    val storyAuthorizationHeader: StoryAuthorizationHeader? = null,
)
