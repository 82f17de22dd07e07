package ch.valneza.unitysdk.config

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

/**
 * Endpoints that the shared screens read: the remote-config value for the current api type
 * (production or staging), else the app's built-in default.
 */
class EndpointConfigUtils(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val unityDataConfig: UnityDataConfig
) {
    /**
     * The teaser web-view root of remote config, else the built-in one.
     */
    val webViewTeaserUrl: String?
        get() = fbConfigValuesProvider.rootURLsModel?.webviewTeaser ?: unityDataConfig.rootUrls.webviewTeaser

    val historyCommentsUrl: String
        get() = fbConfigValuesProvider.commentHistoryUrl

    /** Where a reader's reaction to a comment is posted; null when remote config has no such endpoint. */
    val commentReactionsPostUrl: String?
        get() = fbConfigValuesProvider.getApiEndpointsModel()?.commentReactions?.postUrl

    /**
     * The polls base URL; null when remote config has none.
     */
    fun getPollsUrl(): String? = fbConfigValuesProvider.pollsVote?.getUrl
}
